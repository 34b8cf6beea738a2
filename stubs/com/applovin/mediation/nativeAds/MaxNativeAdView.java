// Stand-in for the AppLovin MAX SDK (no ad network is reachable here): inflates the binder's layout and fills it with a placeholder ad.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutResId, this, true);
    }

    // Puts the placeholder creative for adUnitId into the bound views; no image is fetched.
    void render(String adUnitId) {
        setText(binder.titleTextViewId, "Test ad");
        setText(binder.bodyTextViewId, "Test ad for ad unit " + adUnitId);
        setText(binder.advertiserTextViewId, "Test advertiser");
        setText(binder.callToActionButtonId, "Open");
        ImageView icon = findViewById(binder.iconImageViewId);
        if (icon != null) {
            icon.setImageDrawable(new ColorDrawable(Color.LTGRAY));
        }
    }

    private void setText(int id, String text) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }
}
