/*
 * Handles the pick screen's interstitial ad. Only dismissal acts, opening the next screen that
 * PickAdClickListener held back while the ad showed.
 */
package dordador.love.india.photoeditor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class PickInterstitialListener implements InterstitialAdListener {
    final PickActivity activity;

    PickInterstitialListener(PickActivity pickActivity) {
        activity = pickActivity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // This is the same openNext call as the click listener's no-ad path, so both routes lead
        // to the same screen.
        activity.openNext();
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
