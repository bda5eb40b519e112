/*
 * The appState flag limits the ad to one showing until something clears it, and an ad that has not
 * loaded never delays the save.
 */
package dordador.love.india.photoeditor;

import android.view.View;

/**
 * Shows the interstitial ad once before saving the image
 *
 */
class OverlapAdClickListener implements View.OnClickListener {
    final OverlapActivity activity;

    OverlapAdClickListener(OverlapActivity overlapActivity) {
        activity = overlapActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.appState.isOverlapAdShown()) {
            activity.saveImage(activity.bitmap, true);
        }
        else if (activity.interstitialAd.isAdLoaded()) {
            // The save is put off here; OverlapInterstitialListener saves once the ad is
            // dismissed.
            activity.interstitialAd.show();
            activity.appState.setOverlapAdShown(true);
        }
        else {
            activity.saveImage(activity.bitmap, true);
        }
    }
}
