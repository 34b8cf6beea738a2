package com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivitySplash;
import com.zalbenix.cryptocurrency.cryptominer.app.MyApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * Loads and shows AdMob app-open ads. Built with an Activity it serves the splash ad; built with the
 * Application it also shows an ad each time the app comes back to the foreground, except while the
 * splash or VPN screen runs the launch flow (MyApplication.firstRun).
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public Context context;
    public String adUnitId;
    public AppOpenAd appOpenAd;
    public Activity currentActivity;
    /** Screens started since registration; the app is in the foreground while this is not empty. */
    public final Set<Activity> started = new HashSet<>();

    public AppOpenManager(Context context, String adUnitId, Boolean adsOnOff) {
        this.context = context;
        this.adUnitId = adUnitId;
        // With the Application, currentActivity stays null until a screen starts, so a show before
        // then reports "No app open ad loaded".
        if (context instanceof Activity) {
            currentActivity = (Activity) context;
        } else {
            ((Application) context).registerActivityLifecycleCallbacks(this);
        }
    }

    public interface splashADListener {
        void onError(String error);

        void onSuccess();
    }

    /**
     * Loads an ad; onSuccess when it is ready to show, onError when the load fails.
     */
    public void fetchAd(splashADListener listener) {
        // Each call starts a new load. A later success replaces appOpenAd and calls its own
        // listener.
        AppOpenAd.load(context, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                listener.onSuccess();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                listener.onError(error.getMessage());
            }
        });
    }

    /**
     * Shows the loaded ad; onSuccess once it is dismissed, onError when there is none or it fails.
     */
    public void showAdIfAvailable(splashADListener listener) {
        // Showing needs both a loaded ad and a screen to show it over.
        if (appOpenAd == null || currentActivity == null) {
            listener.onError("No app open ad loaded");
            return;
        }
        AppOpenAd ad = appOpenAd;
        // The field is cleared before the show, so one ad is shown at most once. A second call
        // reports that no ad is loaded.
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onSuccess();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                listener.onError(adError.getMessage());
            }
        });
        ad.show(currentActivity);
    }

    /**
     * A listener that ignores both outcomes, for shows whose result does not matter.
     */
    public static final splashADListener NONE = new splashADListener() {
        @Override
        public void onError(String error) {
        }

        @Override
        public void onSuccess() {
        }
    };

    @Override
    public void onActivityStarted(Activity activity) {
        // The newest started screen is kept so the ad shows over the screen in front.
        currentActivity = activity;
        // Back in the foreground after every screen was stopped.
        if (started.isEmpty() && !MyApplication.firstRun) {
            // A fresh ad is fetched on each return. On success it shows at once, and a failed load
            // shows nothing.
            fetchAd(new splashADListener() {
                @Override
                public void onError(String error) {
                }

                @Override
                public void onSuccess() {
                    showAdIfAvailable(NONE);
                }
            });
        }
        // The screen is added after the check, so only the first screen started on a return can
        // trigger the ad.
        started.add(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A screen started before registration (the splash) was never added, so its stop changes nothing.
        started.remove(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The launch flow is over once a screen other than the splash or the VPN screen shows.
        if (!(activity instanceof AGC_ActivitySplash) && !(activity instanceof ActivityVPN)) {
            // Nothing here sets it back to true. From then on, every return to the foreground
            // fetches an ad.
            MyApplication.firstRun = false;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
