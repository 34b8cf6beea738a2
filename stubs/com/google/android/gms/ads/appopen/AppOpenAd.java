// Stand-in for the AdMob SDK (no ad network is reachable here): a single-use app-open ad that reports shown, then dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdDelivery;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd {
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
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

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }

    private static final class Loaded extends AppOpenAd {
        private final AdDelivery.FullScreen screen = new AdDelivery.FullScreen();

        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            screen.setCallback(callback);
        }

        /**
         * Ignores the activity, which the AdMob SDK shows the ad over; here only a log line and
         * the posted callbacks follow.
         */
        public void show(Activity activity) {
            screen.show();
        }
    }
}
