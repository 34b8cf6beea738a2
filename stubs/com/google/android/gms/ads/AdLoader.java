// Stand-in for the AdMob SDK (no ad network is reachable here): loads placeholder native ads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeListener = builder.nativeListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    public void loadAds(AdRequest request, int maxNumberOfAds) {
        AdDelivery.post(() -> {
            if (!AdDelivery.hasUnit(adUnitId)) {
                if (adListener != null) adListener.onAdFailedToLoad(AdDelivery.noFill());
                return;
            }
            // Delivers exactly maxNumberOfAds identical placeholder ads, where the AdMob SDK may
            // return fewer than requested.
            for (int i = 0; i < maxNumberOfAds; i++) {
                if (nativeListener != null) nativeListener.onNativeAdLoaded(new TestNativeAd(adUnitId));
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener l) {
            nativeListener = l;
            return this;
        }

        public Builder withAdListener(AdListener l) {
            adListener = l;
            return this;
        }

        /**
         * Ignores the options, which the AdMob SDK applies to the native ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions o) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    // The placeholder creative: texts only, no icon, rating or media.
    private static final class TestNativeAd extends NativeAd {
        private final String adUnitId;

        TestNativeAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public String getHeadline() {
            return "Test ad";
        }

        public String getBody() {
            return "Test ad for unit " + adUnitId;
        }

        public String getCallToAction() {
            return "Open";
        }

        public String getAdvertiser() {
            return "Test advertiser";
        }

        public NativeAd.Image getIcon() {
            return null;
        }

        public Double getStarRating() {
            return null;
        }

        public MediaContent getMediaContent() {
            return null;
        }
    }
}
