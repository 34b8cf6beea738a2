// Stand-in for Facebook Audience Network (no ad network is reachable here): native ad events.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
