// Stand-in for the AppNext SDK (no ad network is reachable here): a banner that shows a plain "Test ad" text.
package com.appnext.banners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.appnext.core.AppnextError;

public class BannerView extends FrameLayout {
    private String placementId;
    private BannerSize bannerSize;
    private BannerListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String id) {
        placementId = id;
    }

    public void setBannerSize(BannerSize size) {
        bannerSize = size;
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    // Answers after the call returns, to the listener set by then.
    public void loadAd(BannerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                if (listener != null) {
                    listener.onError(new AppnextError("No placement id"));
                }
                return;
            }
            TextView text = new TextView(getContext());
            text.setText("Test ad: " + placementId);
            removeAllViews();
            addView(text);
            // No click or impression is ever reported here, unlike the real SDK.
            if (listener != null) {
                listener.onAdLoaded(placementId);
            }
        });
    }
}
