// Stand-in for the AdMob SDK (no ad network is reachable here): banner and native load events.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    // Legacy overload the app still overrides; the stand-in reports through the LoadAdError one.
    public void onAdFailedToLoad(int errorCode) {
    }
}
