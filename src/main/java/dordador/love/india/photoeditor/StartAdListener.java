/*
 * Listens for ads on the start screen. Its click, load and error callbacks all do nothing, so ad
 * events leave the screen unchanged.
 */
package dordador.love.india.photoeditor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class StartAdListener
    implements AdListener
{

    final StartActivity activity;

    StartAdListener(StartActivity startactivity)
    {
        activity = startactivity;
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
}
