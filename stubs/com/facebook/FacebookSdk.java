// Stand-in for the Facebook SDK (an outside ad and analytics service, not rebuilt here): it starts
// nothing and reaches no network.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    /**
     * Does nothing here, unlike the SDK's setup.
     */
    public static void sdkInitialize(Context context) {
    }
}
