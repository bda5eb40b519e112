/*
 * When PickLoadThread signals, hides the progress bar, publishes the loaded bitmap to appState,
 * opens OverlapActivity and removes the image file that was read from disk.
 */
package dordador.love.india.photoeditor;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

class PickHandler extends Handler {
    final PickActivity activity;

    PickHandler(PickActivity pickActivity) {
        activity = pickActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.progressBar.setVisibility(View.GONE);
        activity.appState.setBitmap(activity.bitmap);
        final Intent nxt = new Intent(activity, OverlapActivity.class);
        activity.startActivity(nxt);
        // The file can be removed because its contents are already decoded into activity.bitmap.
        if (activity.imageFile.exists())
            activity.imageFile.delete();
    }
}
