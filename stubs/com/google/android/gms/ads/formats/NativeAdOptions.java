// Stand-in for the AdMob SDK (no ad network is reachable here): native ad options (carries nothing).
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
