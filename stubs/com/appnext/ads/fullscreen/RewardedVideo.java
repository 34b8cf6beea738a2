// Stand-in for the AppNext SDK (no ad network is reachable here): rewarded video type, only declared by the app.
package com.appnext.ads.fullscreen;

public class RewardedVideo {
}
