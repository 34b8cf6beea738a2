/*
 * A start screen with native and banner ads whose start button hands control to
 * LetsGoClickListener; back presses wait for a back interstitial callback before the activity
 * finishes.
 */
package com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity;

import android.os.Bundle;

import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;
import com.zalbenix.cryptocurrency.cryptominer.app.R;

import app.splash.LetsGoClickListener;
import app.splash.ThemedActivity;

public class AGC_ActivityLetsGo extends ThemedActivity {
    public static final int DEFAULT_CODE = 0;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agc_activity_lets_go);
        // The layout must provide ad_native and ad_banner as ViewGroups for these calls.
        AdManager.getInstance(this).callNative(findViewById(R.id.ad_native));
        AdManager.getInstance(this).callBannerAd(findViewById(R.id.ad_banner));
        // What the start button does is left entirely to LetsGoClickListener, which receives this
        // activity.
        findViewById(R.id.vvv_tvStart).setOnClickListener(new LetsGoClickListener(this));

    }
    @Override
    public void onBackPressed(){
        AdManager.getInstance(this).callBackInterstitialAd(() -> {
            finish();
        });
    }
}
