// Stand-in for Facebook Audience Network (no ad network is reachable here): a banner view that shows a plain "Test ad" text once loaded.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        setMinimumHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdDelivery.Config();
    }

    /**
     * Never contacts a network, unlike Audience Network: any non-empty placement id loads a text
     * placeholder at once, and an empty one reports no fill.
     */
    public void loadAd(AdViewLoadConfig config) {
        listener = ((AdDelivery.Config) config).listener;
        AdDelivery.post(() -> {
            boolean ok = AdDelivery.hasId(placementId);
            if (ok) {
                TextView text = new TextView(getContext());
                text.setText("Test ad: " + placementId);
                removeAllViews();
                addView(text);
            }
            if (listener == null) return;
            if (ok) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdDelivery.NO_FILL);
            }
        });
    }

    public interface AdViewLoadConfig {
    }

    public interface AdViewLoadConfigBuilder {
        AdViewLoadConfigBuilder withAdListener(AdListener listener);

        AdViewLoadConfig build();
    }
}
