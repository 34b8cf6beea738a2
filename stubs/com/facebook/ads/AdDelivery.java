// Stand-in for Facebook Audience Network (no ad network is reachable here): posts results to the main looper; its Config is every load config the ads hand out.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class AdDelivery {
    static final AdError NO_FILL = new AdError(1001, "No fill: empty placement id");

    private AdDelivery() {
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static boolean hasId(String placementId) {
        return placementId != null && !placementId.isEmpty();
    }

    static final class Config implements AdView.AdViewLoadConfig, AdView.AdViewLoadConfigBuilder,
            InterstitialAd.InterstitialLoadAdConfig, InterstitialAd.InterstitialAdLoadConfigBuilder,
            NativeAdBase.NativeLoadAdConfig, NativeAdBase.NativeAdLoadConfigBuilder {
        AdListener listener;

        public Config withAdListener(AdListener l) {
            listener = l;
            return this;
        }

        public Config withAdListener(InterstitialAdListener l) {
            listener = l;
            return this;
        }

        public Config withAdListener(NativeAdListener l) {
            listener = l;
            return this;
        }

        public Config build() {
            return this;
        }
    }
}
