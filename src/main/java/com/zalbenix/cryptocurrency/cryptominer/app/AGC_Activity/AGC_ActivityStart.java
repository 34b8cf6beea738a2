/*
 * Main menu screen. It loads native and banner ads and wires the start, share, rate, privacy and
 * more-apps buttons. The start and more-apps buttons go through AdManager interstitials that carry
 * a callback code. Back depends on whether AGC_ActivityNext has been created. If it has, a back
 * interstitial runs BackPressCallback with code 3. If not, back toggles the inline exit panel the
 * same way AGC_ActivityNext does.
 */
package com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.zalbenix.cryptocurrency.cryptominer.app.MyApplication;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;
import com.zalbenix.cryptocurrency.cryptominer.app.R;

import callbacks.BackPressCallback;

import app.splash.ActionDispatcher;
import app.splash.ClickDispatcher;
import splash.NavigationCallback;
import app.splash.ThemedActivity;

import app.utils.AppUtils;

public class AGC_ActivityStart extends ThemedActivity {
    public static final int initialState = 0;
    public LinearLayout exitLayout;

    @Override
    public void onBackPressed() {
        // Non-null once AGC_ActivityNext has been created. In that case back goes through the back
        // interstitial instead of the exit panel.
        if (AGC_ActivityNext.instance != null) {
            AdManager.getInstance(this).callBackInterstitialAd(new BackPressCallback(this, 3));
        } else {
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
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agc_activity_start);
        AdManager.getInstance(this).callNative(findViewById(R.id.ad_native));
        AdManager.getInstance(this).callBannerAd(findViewById(R.id.ad_banner));
        findViewById(R.id.agc_ivStart).setOnClickListener(new OpenStart2Listener(this));
        findViewById(R.id.agc_llShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.shareApp(AGC_ActivityStart.this);
            }
        });
        findViewById(R.id.agc_llRate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = AGC_ActivityStart.this;
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
            }
        });
        findViewById(R.id.agc_llPrivacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(AGC_ActivityStart.this).privacy(AGC_ActivityStart.this);
            }
        });
        findViewById(R.id.agc_llMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the custom-ads list is empty, a toast is shown and no interstitial or
                // navigation starts.
                if (MyApplication.instance.getResponseData(AGC_ActivityStart.this).getCustomadsData().size()>0){
                    AdManager.getInstance(AGC_ActivityStart.this).callInterstitialAd(new NavigationCallback(AGC_ActivityStart.this,3));
                }else {
                    Toast.makeText(AGC_ActivityStart.this, "Apps Not Available.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The exit panel must be found here, because onBackPressed reads its visibility.
        exitLayout = findViewById(R.id.ll_exit);
        findViewById(R.id.cv_exit).setOnClickListener(new ClickDispatcher(this,1));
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
     * Static nested listener. The interstitial callback receives this listener with code 1, and
     * the activity is reachable through its public final field.
     */
    public static class OpenStart2Listener implements View.OnClickListener {
        public final AGC_ActivityStart activity;

        public OpenStart2Listener(AGC_ActivityStart activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            AdManager.getInstance(activity).callInterstitialAd(new ActionDispatcher(this,1));
        }
    }
}
