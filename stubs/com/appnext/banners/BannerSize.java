// Stand-in for the AppNext SDK (no ad network is reachable here): banner sizes.
package com.appnext.banners;

public enum BannerSize {
    BANNER
}
