/*
 * A menu of three guide sections, shown with native and banner ads. Each of the first two entries
 * shows an interstitial and then opens the guide list with "which" set to 1 or 2, which
 * AGC_ActivityGuideList uses to pick its section. The third entry opens one details screen with a
 * GuideItem built from the guide26 strings. Both the system back button and the back icon go
 * through a back interstitial before the activity finishes.
 */
package com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;
import com.zalbenix.cryptocurrency.cryptominer.app.R;

import app.model.GuideItem;
import app.splash.ThemedActivity;

public class AGC_ActivityGuide extends ThemedActivity {

    public static final int DEFAULT_CODE = 0;


    @Override
    public void onBackPressed() {
        // finish runs only from the callback, so the activity stays open until the ad manager
        // invokes it.
        AdManager.getInstance(AGC_ActivityGuide.this).callBackInterstitialAd(() -> {
            finish();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agc_activity_guide);

        // The layout must contain ad_native and ad_banner as ViewGroups, or these calls fail.
        AdManager.getInstance(this).callNative(findViewById(R.id.ad_native));
        AdManager.getInstance(this).callBannerAd(findViewById(R.id.ad_banner));

        findViewById(R.id.agc_ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.agc_txt_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(AGC_ActivityGuide.this).callInterstitialAd(() -> {

                    Intent intent = new Intent(AGC_ActivityGuide.this, AGC_ActivityGuideList.class);
                    // The value 1 selects the "Bitcoin Fundamentals" section in
                    // AGC_ActivityGuideList.
                    intent.putExtra("which", 1);
                    startActivity(intent);
                });
            }
        });
        findViewById(R.id.agc_txt_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(AGC_ActivityGuide.this).callInterstitialAd(() -> {
                    Intent intent = new Intent(AGC_ActivityGuide.this, AGC_ActivityGuideList.class);
                    // The value 2 selects "Crypto Guide"; any other value there, including a
                    // missing extra, falls to "Bitcoin Mining".
                    intent.putExtra("which", 2);
                    startActivity(intent);
                });
            }
        });
        findViewById(R.id.agc_txt_three).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built before the ad shows and is captured by the callback; the
                // GuideItem travels as a Serializable extra that the details screen reads back
                // under "model".
                Intent intent = new Intent(AGC_ActivityGuide.this, AGC_ActivityGuideDetails.class);
                intent.putExtra("model", new GuideItem(getResources().getString(R.string.guide26), getResources().getString(R.string.guide_desc26)));
                AdManager.getInstance(AGC_ActivityGuide.this).callInterstitialAd(() -> {
                    startActivity(intent);
                });
            }
        });


    }

}
