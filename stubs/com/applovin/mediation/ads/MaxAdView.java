// Stand-in for the AppLovin MAX SDK (no ad network is reachable here): a banner that shows a plain "Test ad" text.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * The key and value are ignored here, unlike the MAX SDK, which applies them.
     */
    public void setExtraParameter(String key, String value) {
    }

    // Answers after the call returns, to the listener set by then.
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, () -> "No ad unit id");
                }
                return;
            }
            TextView text = new TextView(getContext());
            text.setText("Test ad: " + adUnitId);
            removeAllViews();
            addView(text);
            if (listener != null) {
                listener.onAdLoaded(new MaxAd() {
                });
            }
        });
    }
}
