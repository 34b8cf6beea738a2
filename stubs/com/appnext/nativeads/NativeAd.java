// Stand-in for the AppNext SDK (no ad network is reachable here): a placeholder native ad whose texts name its placement.
package com.appnext.nativeads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.appnext.core.AppnextError;

public class NativeAd {
    private final String placementId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private NativeAdListener listener;
    private int privacyPolicyColor;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setPrivacyPolicyColor(int color) {
        privacyPolicyColor = color;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    // Answers after the call returns, to the listener set by then.
    public void loadAd(NativeAdRequest request) {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, new AppnextError("No placement id"));
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    // No image is fetched: the view gets a plain grey placeholder.
    public void downloadAndDisplayImage(ImageView imageView, String url) {
        imageView.setImageDrawable(new ColorDrawable(Color.LTGRAY));
    }

    /**
     * Null here, where the SDK returns the ad's icon address.
     */
    public String getIconURL() {
        return null;
    }

    public String getAdTitle() {
        return "Test ad";
    }

    public String getAdDescription() {
        return "Test ad for placement " + placementId;
    }

    public String getStoreRating() {
        return "";
    }

    public String getCTAText() {
        return "Open";
    }

    public void setMediaView(MediaView mediaView) {
        TextView text = new TextView(mediaView.getContext());
        text.setText("Test ad: " + placementId);
        mediaView.removeAllViews();
        mediaView.addView(text);
    }

    /**
     * Only reports the click; nothing is opened, unlike the SDK, which follows the ad's link.
     */
    public void registerClickableViews(View view) {
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(this);
            }
        });
    }

    // The ad counts as seen once it is attached to its view.
    public void setNativeAdView(NativeAdView view) {
        handler.post(() -> {
            if (listener != null) {
                listener.adImpression(this);
            }
        });
    }
}
