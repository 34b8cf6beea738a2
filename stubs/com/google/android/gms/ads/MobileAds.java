// Stand-in for the AdMob SDK (no ad network is reachable here): SDK start-up (nothing to set up).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing here; the real call starts the SDK.
     */
    public static void initialize(Context context, String appId) {
    }
}
