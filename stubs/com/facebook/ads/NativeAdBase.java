// Stand-in for Facebook Audience Network (no ad network is reachable here): a native ad; a successful load fills in the placeholder creative.
package com.facebook.ads;

import android.view.View;

public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private NativeAdListener listener;
    private String advertiserName;
    private String bodyText;
    private String socialContext;
    private String callToAction;
    private String sponsoredLabel;
    View registeredView;

    NativeAdBase(String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new AdDelivery.Config();
    }

    public void loadAd(NativeLoadAdConfig config) {
        listener = (NativeAdListener) ((AdDelivery.Config) config).listener;
        AdDelivery.post(() -> {
            boolean ok = AdDelivery.hasId(placementId);
            if (ok) fill();
            if (listener == null) return;
            if (ok) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdDelivery.NO_FILL);
            }
        });
    }

    /**
     * Sets fixed texts, where Audience Network takes them from the ad it serves; before a
     * successful load every getter here gives null and hasCallToAction is false.
     */
    void fill() {
        advertiserName = "Test advertiser";
        bodyText = "Test ad for placement " + placementId;
        socialContext = "Test ad";
        callToAction = "Open";
        sponsoredLabel = "Sponsored";
    }

    public void unregisterView() {
        registeredView = null;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return bodyText;
    }

    public String getAdSocialContext() {
        return socialContext;
    }

    public boolean hasCallToAction() {
        return callToAction != null;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public String getSponsoredTranslation() {
        return sponsoredLabel;
    }

    public interface NativeLoadAdConfig {
    }

    public interface NativeAdLoadConfigBuilder {
        NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener);

        NativeLoadAdConfig build();
    }
}
