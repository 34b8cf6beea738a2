// Stand-in for the AppNext SDK (no ad network is reachable here): native ad events.
package com.appnext.nativeads;

import com.appnext.core.AppnextError;

public class NativeAdListener {
    public void onAdLoaded(NativeAd nativeAd) {
    }

    public void onAdClicked(NativeAd nativeAd) {
    }

    public void onError(NativeAd nativeAd, AppnextError error) {
    }

    public void adImpression(NativeAd nativeAd) {
    }
}
