// Stand-in for the AdMob SDK (no ad network is reachable here): a single-use interstitial that reports shown, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdDelivery;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        AdDelivery.post(() -> {
            if (AdDelivery.hasUnit(adUnitId)) {
                callback.onAdLoaded(new Loaded());
            } else {
                callback.onAdFailedToLoad(AdDelivery.noFill());
            }
        });
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    private static final class Loaded extends InterstitialAd {
        private final AdDelivery.FullScreen screen = new AdDelivery.FullScreen();

        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            screen.setCallback(callback);
        }

        /**
         * Ignores the activity, which the AdMob SDK shows the interstitial over; here only a log
         * line and callbacks follow.
         */
        public void show(Activity activity) {
            screen.show();
        }
    }
}
