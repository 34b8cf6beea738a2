// Stand-in for Facebook Audience Network (no ad network is reachable here): the AdChoices view beside a native ad (empty: the placeholder creative has no choices).
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout layout) {
        super(context);
    }
}
