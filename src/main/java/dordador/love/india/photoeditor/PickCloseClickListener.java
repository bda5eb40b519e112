/*
 * Finishes the pick screen on click without setting a result, returning to the activity beneath
 * it.
 */
package dordador.love.india.photoeditor;

import android.view.View;

class PickCloseClickListener implements View.OnClickListener {
    final PickActivity activity;

    PickCloseClickListener(PickActivity pickActivity) {
        activity = pickActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
