/*
 * Makes the pick screen's ad container visible once its ad loads; errors and clicks change
 * nothing, so the container keeps whatever visibility it had.
 */
package dordador.love.india.photoeditor;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class PickAdListener implements AdListener {
    final PickActivity activity;

    PickAdListener(PickActivity pickActivity) {
        activity = pickActivity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
