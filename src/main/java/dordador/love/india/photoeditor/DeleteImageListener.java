/*
 * When an interstitial ad is ready, a click only shows the ad. Otherwise it deletes the image at
 * the current position and returns to the saved-images screen.
 */
package dordador.love.india.photoeditor;

import android.content.Intent;
import android.view.View;

import java.io.File;

class DeleteImageListener
    implements android.view.View.OnClickListener
{

    final FullDisplay activity;

    DeleteImageListener(FullDisplay fulldisplay)
    {
        activity = fulldisplay;
    }

    @Override
    public void onClick(View view)
    {
        if (activity.interstitialAd.isAdLoaded())
        {
            activity.interstitialAd.show();
            // On this path nothing is deleted here and currentPath is not refreshed.
            return;
        }
        // currentPath is reset from imagePaths at position before the file is built, so the image
        // on screen is the one removed.
        activity.currentPath = (String)activity.imagePaths.get(activity.position);
        File file = new File(activity.currentPath);
        if (file.exists())
            file.delete();
        Intent intent = new Intent(activity, SavedActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
