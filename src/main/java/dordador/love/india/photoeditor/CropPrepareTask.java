/*
 * Loads the image at the start activity's imagePath as a scaled bitmap on a background thread and
 * stores that bitmap in appState as both the source and the crop bitmap. When it finishes it opens
 * ActivityCrop for a result with request code 36. The progress bar is shown before the work starts
 * and hidden again when it ends.
 */
package dordador.love.india.photoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

class CropPrepareTask extends AsyncTask {

    final StartActivity activity;

    CropPrepareTask(StartActivity startactivity) {
        activity = startactivity;
    }

    protected Void prepareCropBitmap(Void[] params) {
        Bitmap bitmap = activity.decodeScaledBitmap(activity.imagePath);
        activity.appState.setSourceBitmap(bitmap);
        // Both fields point at the same bitmap object, not at two copies.
        activity.appState.setCropBitmap(bitmap);
        return null;
    }

    protected void onCropReady(Void result) {
        super.onPostExecute(result);
        activity.progressBar.setVisibility(View.GONE);
        Intent intent = new Intent(activity, ActivityCrop.class);
        activity.startActivityForResult(intent, 36);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return prepareCropBitmap((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onCropReady((Void) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.progressBar.setVisibility(View.VISIBLE);
    }
}
