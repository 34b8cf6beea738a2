// Stand-in for the AdMob SDK (no ad network is reachable here): posts results to the main looper and plays full-screen ads, logging each show (tag AdMob).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class AdDelivery {
    private AdDelivery() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static boolean hasUnit(String adUnitId) {
        return adUnitId != null && !adUnitId.isEmpty();
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill: empty ad unit id", "com.google.android.gms.ads");
    }

    // One loaded full-screen ad: the first show reports shown then dismissed, a later show fails.
    public static final class FullScreen {
        private FullScreenContentCallback callback;
        private boolean used;

        public void setCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        public void show() {
            final boolean first = !used;
            used = true;
            Log.i("AdMob", first ? "Showing full-screen ad" : "Ad already shown");
            post(() -> {
                if (callback == null) return;
                if (first) {
                    callback.onAdShowedFullScreenContent();
                } else {
                    callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown", "com.google.android.gms.ads"));
                }
            });
            // Dismissal follows at once here; the real SDK reports it only when the user closes
            // the ad.
            if (first) {
                post(() -> {
                    if (callback != null) callback.onAdDismissedFullScreenContent();
                });
            }
        }
    }
}
