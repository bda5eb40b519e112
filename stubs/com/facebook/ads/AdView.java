// Stand-in for Facebook Audience Network's banner (an outside ad service, not rebuilt here): a plain
// grey box that reports itself loaded at once and reaches no network.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View implements Ad {

    private AdListener listener;
    private final int heightPx;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        heightPx = Math.round(adSize.height * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(heightPx, heightMeasureSpec));
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    /**
     * Reports loaded at once; the SDK's banner loads over the network and may call onError.
     */
    public void loadAd() {
        if (listener != null)
            listener.onAdLoaded(this);
    }

    public void destroy() {
        listener = null;
    }
}
