// Stand-in for the AppLovin MAX SDK (no ad network is reachable here): a loaded ad.
package com.applovin.mediation;

public interface MaxAd {
}
