// Stand-in for the AppNext SDK (no ad network is reachable here): a placeholder interstitial that loads, opens and closes.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

public class Interstitial {
    private final String placementId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnAdLoaded onAdLoaded;
    private OnAdOpened onAdOpened;
    private OnAdClicked onAdClicked;
    private OnAdClosed onAdClosed;
    private OnAdError onAdError;
    private boolean loaded;

    public Interstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    // Answers after the call returns, to the callbacks set by then.
    public void loadAd() {
        handler.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                error("No placement id");
                return;
            }
            loaded = true;
            if (onAdLoaded != null) {
                onAdLoaded.adLoaded(placementId);
            }
        });
    }

    // Reports opened, then closed; without a loaded ad, an error.
    public void showAd() {
        if (!loaded) {
            handler.post(() -> error("Ad not ready"));
            return;
        }
        loaded = false;
        handler.post(() -> {
            if (onAdOpened != null) {
                onAdOpened.adOpened();
            }
        });
        // Closed follows at once; the real SDK waits for the user to close the ad.
        handler.post(() -> {
            if (onAdClosed != null) {
                onAdClosed.onAdClosed();
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void setOnAdLoadedCallback(OnAdLoaded cb) {
        onAdLoaded = cb;
    }

    public void setOnAdOpenedCallback(OnAdOpened cb) {
        onAdOpened = cb;
    }

    public void setOnAdClickedCallback(OnAdClicked cb) {
        onAdClicked = cb;
    }

    public void setOnAdClosedCallback(OnAdClosed cb) {
        onAdClosed = cb;
    }

    public void setOnAdErrorCallback(OnAdError cb) {
        onAdError = cb;
    }

    private void error(String message) {
        if (onAdError != null) {
            onAdError.adError(message);
        }
    }
}
