// Stand-in for the AppLovin SDK (no ad network is reachable here): rewarded interstitial type, only declared by the app.
package com.applovin.adview;

public class AppLovinIncentivizedInterstitial {
}
