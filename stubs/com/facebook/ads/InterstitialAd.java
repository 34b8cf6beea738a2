// Stand-in for Facebook Audience Network (no ad network is reachable here): an interstitial; each load can be shown once, reporting displayed, then dismissed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new AdDelivery.Config();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = (InterstitialAdListener) ((AdDelivery.Config) config).listener;
        AdDelivery.post(() -> {
            loaded = AdDelivery.hasId(placementId);
            if (listener == null) return;
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdDelivery.NO_FILL);
            }
        });
    }

    /**
     * Opens no screen, unlike Audience Network, which shows a full-screen ad and reports dismissal
     * when the user closes it; here dismissal follows display at once.
     */
    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        AdDelivery.post(() -> {
            if (listener != null) listener.onInterstitialDisplayed(this);
        });
        AdDelivery.post(() -> {
            if (listener != null) listener.onInterstitialDismissed(this);
        });
        return true;
    }

    public interface InterstitialLoadAdConfig {
    }

    public interface InterstitialAdLoadConfigBuilder {
        InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener);

        InterstitialLoadAdConfig build();
    }
}
