// Stand-in for the AppNext SDK (no ad network is reachable here): a native ad request.
package com.appnext.nativeads;

public class NativeAdRequest {
}
