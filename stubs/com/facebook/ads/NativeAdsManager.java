// Stand-in for Facebook Audience Network (no ad network is reachable here): loads several placeholder native ads at once.
package com.facebook.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class NativeAdsManager {
    private final Context context;
    private final String placementId;
    private final int numAdsRequested;
    private final List<NativeAd> ads = new ArrayList<>();
    private int next;
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int numAdsRequested) {
        this.context = context;
        this.placementId = placementId;
        this.numAdsRequested = numAdsRequested;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        AdDelivery.post(() -> {
            if (!AdDelivery.hasId(placementId)) {
                if (listener != null) listener.onAdError(AdDelivery.NO_FILL);
                return;
            }
            ads.clear();
            next = 0;
            // Always builds exactly numAdsRequested ads with identical texts, where Audience
            // Network may return fewer ads, each with its own creative.
            for (int i = 0; i < numAdsRequested; i++) {
                NativeAd ad = new NativeAd(context, placementId);
                ad.fill();
                ads.add(ad);
            }
            if (listener != null) listener.onAdsLoaded();
        });
    }

    public int getUniqueNativeAdCount() {
        return ads.size();
    }

    public NativeAd nextNativeAd() {
        if (ads.isEmpty()) return null;
        return ads.get(next++ % ads.size());
    }

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }
}
