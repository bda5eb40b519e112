/*
 * Decodes the image at the activity's currentPath on a background thread, sampled to the display
 * width and height, then shows it in the activity's imageView. The bitmap travels through the
 * shared field currentBitmap rather than through the task result, and AsyncTask runs onPostExecute
 * only after doInBackground has finished, so the field is set before it is read.
 */
package dordador.love.india.photoeditor;

import android.os.AsyncTask;

import java.io.File;

class BitmapDecodeTask extends AsyncTask {

    final FullDisplay activity;

    BitmapDecodeTask(FullDisplay fulldisplay) {
        activity = fulldisplay;
    }

     protected Void decodeBitmap(Void[] params) {
         File file = new File(activity.currentPath);
        activity.currentBitmap = BitmapSampler.decodeSampledFile(file, activity.displayWidth, activity.displayHeight);
         return null;
     }

     protected void showDecodedBitmap(Void result) {
         super.onPostExecute(result);
         activity.imageView.setImageBitmap(activity.currentBitmap);
     }

     @Override
     protected Object doInBackground(Object[] params) {
         return decodeBitmap((Void[]) params);
     }

     @Override
     protected void onPostExecute(Object result) {
         showDecodedBitmap((Void) result);
     }

     @Override
     protected void onPreExecute() {
         super.onPreExecute();
     }
}
