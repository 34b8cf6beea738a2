// Stand-in for the AdMob SDK (no ad network is reachable here): a banner view that shows a plain "Test ad" text once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        setMinimumHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        AdDelivery.post(() -> {
            boolean ok = AdDelivery.hasUnit(adUnitId);
            if (ok) {
                // Shows a plain text view, where the AdMob SDK renders the served banner creative.
                TextView text = new TextView(getContext());
                text.setText("Test ad: " + adUnitId);
                removeAllViews();
                addView(text);
            }
            if (adListener == null) return;
            if (ok) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(AdDelivery.noFill());
            }
        });
    }
}
