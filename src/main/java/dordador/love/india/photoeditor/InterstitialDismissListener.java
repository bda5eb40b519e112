/*
 * Acts only when the interstitial ad is closed. It then deletes the file at the activity's
 * currentPath if it exists, opens the saved-images screen and finishes the full display. The
 * click, load, error and displayed callbacks are all empty.
 */
package dordador.love.india.photoeditor;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;

class InterstitialDismissListener
    implements InterstitialAdListener
{

    final FullDisplay activity;

    InterstitialDismissListener(FullDisplay fulldisplay)
    {
        activity = fulldisplay;
    }

    @Override
    public void onAdClicked(Ad ad)
    {
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
    }

    @Override
    public void onError(Ad ad, AdError aderror)
    {
    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        // currentPath is read when the ad is dismissed, so it names whatever path the activity
        // last stored.
        File file = new File(activity.currentPath);
        if (file.exists())
            file.delete();
        Intent intent = new Intent(activity, SavedActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {
    }
}
