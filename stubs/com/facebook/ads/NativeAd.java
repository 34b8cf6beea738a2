// Stand-in for Facebook Audience Network (no ad network is reachable here): a native ad bound to the app's own layout.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    /**
     * Only keeps the view; the real SDK also binds the media, icon and clickable views.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
        registeredView = view;
    }
}
