/*
 * On click, starts DragActivity from the overlap screen with a plain intent and no extras;
 * OverlapActivity is not finished, so back returns to it.
 */
package dordador.love.india.photoeditor;

import android.content.Intent;
import android.view.View;

/**
 * Opens the drag screen
 *
 */
class OpenDragClickListener implements View.OnClickListener {
    final OverlapActivity activity;

    OpenDragClickListener(OverlapActivity overlapActivity) {
        activity = overlapActivity;
    }

    @Override
    public void onClick(View v) {
        final Intent nxt = new Intent(activity, DragActivity.class);
        activity.startActivity(nxt);
    }
}
