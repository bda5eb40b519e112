/*
 * Loads the pick screen's image off the UI thread, then signals the handler even if an Exception
 * was thrown.
 */
package dordador.love.india.photoeditor;

import android.os.Environment;

import java.io.File;

class PickLoadThread extends Thread {
    final PickActivity activity;

    PickLoadThread(PickActivity pickActivity) {
        activity = pickActivity;
    }

    @Override
    public void run() {
        try {
            File sdCard = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // The path is Pictures/<photoPath>/<fileName>, the same location that
            // ShareClickListener builds.
            activity.imageFile = new File(sdCard, activity.getString(R.string.photoPath) + "/" + activity.fileName);
            if (activity.imageFile.exists()) {
                // Decodes at a sample size fitted to the current appState bitmap; if that bitmap
                // is null, the exception is caught and activity.bitmap keeps its previous value.
                activity.bitmap = BitmapSampler.decodeSampledFile(
                        activity.imageFile,
                        activity.appState.getBitmap().getWidth(),
                        activity.appState.getBitmap().getHeight()
                );
            } else {
                // Without a saved file, the current appState bitmap is used as is.
                activity.bitmap = activity.appState.getBitmap();
            }
        } catch (final Exception ex) {
        }
        activity.handler.sendEmptyMessage(0);
    }
}
