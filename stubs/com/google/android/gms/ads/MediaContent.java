// Stand-in for the AdMob SDK (no ad network is reachable here): a native ad's media (the placeholder creative has none).
package com.google.android.gms.ads;

public interface MediaContent {
}
