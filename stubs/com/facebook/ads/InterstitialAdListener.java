// Stand-in for Facebook Audience Network (no ad network is reachable here): interstitial events.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
