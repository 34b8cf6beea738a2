// Stand-in for the AppLovin MAX SDK (no ad network is reachable here): banner ad events.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
