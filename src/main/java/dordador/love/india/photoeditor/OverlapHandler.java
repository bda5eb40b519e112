/*
 * Bound to the looper of the thread that creates it. On any message it shows the activity's bitmap
 * and hides the progress bar; OverlapLoadThread sends that message.
 */
package dordador.love.india.photoeditor;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class OverlapHandler extends Handler {
    final OverlapActivity activity;

    OverlapHandler(OverlapActivity overlapActivity) {
        activity = overlapActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.imageView.setImageBitmap(activity.bitmap);
        activity.progressBar.setVisibility(View.GONE);
    }
}
