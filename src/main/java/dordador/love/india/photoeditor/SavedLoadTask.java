/*
 * Fills the saved-images grid. The background step waits about one second and then has the
 * activity load its image paths. The UI step builds a SavedImageAdapter from those paths and the
 * item size. The progress bar is visible from before the work starts until the adapter is set.
 */
package dordador.love.india.photoeditor;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

class SavedLoadTask extends AsyncTask {

    final SavedActivity activity;

    SavedLoadTask(SavedActivity savedactivity) {
        activity = savedactivity;
    }

    protected Void loadSavedImages(Void[] params) {
        try {
            // If the thread is interrupted, the wait just ends early and the paths are still
            // loaded.
            Thread.sleep(1000L);
        } catch (InterruptedException interruptedexception) {
        }
        activity.loadImagePaths();
        return null;
    }

    /**
     * Runs on the UI thread. It rebuilds the adapter each time and warns only when the path list
     * exists and is empty.
     */
    protected void showResults(Void result) {
        super.onPostExecute(result);
        activity.adapter = new SavedImageAdapter(activity, activity.imagePaths, activity.itemWidth, activity.itemHeight);
        activity.imageGrid.setAdapter(activity.adapter);
        if (activity.imagePaths != null && activity.imagePaths.size() == 0) {
            Toast.makeText(activity, activity.getString(R.string.not_saved), Toast.LENGTH_SHORT).show();
        }
        // The bar is hidden whether or not any paths were found.
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadSavedImages((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showResults((Void) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.progressBar.setVisibility(View.VISIBLE);
    }
}
