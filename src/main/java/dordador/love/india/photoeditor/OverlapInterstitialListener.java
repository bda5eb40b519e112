/*
 * Handles the overlap screen's interstitial ad. Only dismissal acts, finishing the save that
 * OverlapAdClickListener deferred when it showed the ad.
 */
package dordador.love.india.photoeditor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class OverlapInterstitialListener implements InterstitialAdListener {
    final OverlapActivity activity;

    OverlapInterstitialListener(OverlapActivity overlapActivity) {
        activity = overlapActivity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Uses the same true flag as the click listener's no-ad path, so both routes save alike.
        activity.saveImage(activity.bitmap, true);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
