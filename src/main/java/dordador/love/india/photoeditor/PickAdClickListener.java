/*
 * On click, opens the next screen directly unless the pick ad is both unshown and loaded. In that
 * case it shows the ad and sets the flag, and PickInterstitialListener opens the next screen on
 * dismissal.
 */
package dordador.love.india.photoeditor;

import android.view.View;

class PickAdClickListener implements View.OnClickListener {
    final PickActivity activity;

    PickAdClickListener(PickActivity pickActivity) {
        activity = pickActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.appState.isPickAdShown()) {
            activity.openNext();
        }
        else if (activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
            activity.appState.setPickAdShown(true);
        }
        else {
            activity.openNext();
        }
    }
}
