/*
 * Second menu screen. It loads native and banner ads and sends start and guide taps through
 * AdManager interstitials, using ActionDispatcher code 2 and NavigationCallback code 4. Back has
 * three outcomes. When AGC_ActivityNext has been created, a back interstitial runs
 * BackPressCallback with code 4. Otherwise, if the config's start-screen flag is on, a back
 * interstitial runs BackNavigationCallback with code 2. If the flag is off, the exit panel toggles
 * as on the other screens.
 */
package com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.zalbenix.cryptocurrency.cryptominer.app.MyApplication;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;
import com.zalbenix.cryptocurrency.cryptominer.app.R;

import callbacks.BackPressCallback;

import app.splash.ActionDispatcher;
import splash.BackNavigationCallback;
import app.splash.ExitAdClickListener;
import splash.NavigationCallback;
import app.splash.ThemedActivity;

public class AGC_ActivityStart2 extends ThemedActivity {

    public static final int initialState = 0;
    public LinearLayout exitLayout;

    @Override
    public void onBackPressed() {
        if (AGC_ActivityNext.instance != null) {
            AdManager.getInstance(this).callBackInterstitialAd(new BackPressCallback(this, 4));
        } else {
            // The flag is read from the config response on each back press, not cached in a field.
            if (!MyApplication.instance.getResponseData(this).getStartScreenOnOff()) {

                if (exitLayout.getVisibility() == View.VISIBLE) {
                    slideDown();
                } else {
                    exitLayout.setVisibility(View.VISIBLE);
                    if (MyApplication.instance.getResponseData(this).getExitDialogNativeOnOff()) {
                        AdManager.getInstance(this).callNative(findViewById(R.id.ll_native_ad));
                    } else {
                        findViewById(R.id.ll_native_ad).setVisibility(View.GONE);
                    }
                }
            } else {
                AdManager.getInstance(this).callBackInterstitialAd(new BackNavigationCallback(this,2));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agc_activity_start_two);
        AdManager.getInstance(this).callNative(findViewById(R.id.ad_native));
        AdManager.getInstance(this).callBannerAd(findViewById(R.id.ad_banner));
        findViewById(R.id.agc_ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar back arrow takes the same branches as the system back key.
                onBackPressed();
            }
        });
        findViewById(R.id.agc_ivStart).setOnClickListener(new OpenMainListener(this));
        findViewById(R.id.agc_ivGuide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(AGC_ActivityStart2.this).callInterstitialAd(new NavigationCallback(AGC_ActivityStart2.this,4));
            }
        });
        exitLayout = findViewById(R.id.ll_exit);
        // The exit button here uses ExitAdClickListener with code 0, not the ClickDispatcher used
        // by the other menu screens.
        findViewById(R.id.cv_exit).setOnClickListener(new ExitAdClickListener(this,0));
        findViewById(R.id.cv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slideDown();
            }
        });
    }

    public final void slideDown() {
        exitLayout.setVisibility(View.GONE);

    }

    /**
     * Same pattern as OpenStart2Listener in AGC_ActivityStart: the interstitial callback gets this
     * listener with ActionDispatcher code 2, and the activity is reached through the public final
     * field.
     */
    public static class OpenMainListener implements View.OnClickListener {
        public final AGC_ActivityStart2 activity;

        public OpenMainListener(AGC_ActivityStart2 activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            AdManager.getInstance(activity).callInterstitialAd(new ActionDispatcher(this,2));
        }
    }
}
