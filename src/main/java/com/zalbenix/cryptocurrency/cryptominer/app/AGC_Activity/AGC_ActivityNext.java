/*
 * Landing screen opened after the splash. Creating it finishes the splash activity and loads a
 * native ad and a banner ad. The start button runs an interstitial and then a NavigationCallback
 * with code 2. The back key toggles an inline exit panel: the first press shows it, with a native
 * ad if the config enables one, and the next press hides it. The panel's exit and cancel buttons
 * go to ClickDispatcher and NextClickListener.
 */
package com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.zalbenix.cryptocurrency.cryptominer.app.MyApplication;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;
import com.zalbenix.cryptocurrency.cryptominer.app.R;

import app.splash.ClickDispatcher;
import splash.NavigationCallback;
import app.splash.NextClickListener;
import app.splash.ThemedActivity;

public class AGC_ActivityNext extends ThemedActivity {

    /**
     * AGC_ActivityStart and AGC_ActivityStart2 test this for non-null to decide how back behaves.
     * It is set in onCreate.
     */
    public static Activity instance;
    public LinearLayout exitLayout;

    @Override
    public void onBackPressed() {
        // Back never finishes this activity directly. Leaving goes through the exit panel's
        // buttons.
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

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agc_activity_next);
        instance = this;
        // The splash stores itself in its own static field. Finishing it here removes it from the
        // back stack, so back from this screen cannot return to it.
        if (AGC_ActivitySplash.instance != null) {
            AGC_ActivitySplash.instance.finish();
        }
        AdManager.getInstance(this).callNative(findViewById(R.id.ad_native));
        AdManager.getInstance(this).callBannerAd(findViewById(R.id.ad_banner));
        findViewById(R.id.vvv_tvStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(AGC_ActivityNext.this).callInterstitialAd(new NavigationCallback(AGC_ActivityNext.this, 2));
            }
        });
        exitLayout = findViewById(R.id.ll_exit);
        findViewById(R.id.cv_exit).setOnClickListener(new ClickDispatcher(this, 0));

        findViewById(R.id.cv_cancel).setOnClickListener(new NextClickListener(this));
    }

    public final void slideDown() {
        exitLayout.setVisibility(View.GONE);

    }

}
