// Stand-in for the Facebook SDK's event logger (an outside analytics service, not rebuilt here):
// it logs nothing and reaches no network.
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLogger {

    /**
     * Logs nothing, unlike the SDK's activation event.
     */
    public static void activateApp(Context context) {
    }
}
