// Stand-in for the AppNext SDK (no ad network is reachable here): a banner request.
package com.appnext.banners;

public class BannerAdRequest {
}
