/*
 * Displays the title and description of a single GuideItem passed in the "model" extra, with
 * native and banner ads. Back presses go through a back interstitial followed by BackPressRunnable
 * with code 0.
 */
package com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;
import com.zalbenix.cryptocurrency.cryptominer.app.R;

import app.model.GuideItem;
import splash.BackPressRunnable;
import app.splash.ThemedActivity;

public class AGC_ActivityGuideDetails extends ThemedActivity {

    public static final int DEFAULT_CODE = 0;

    public GuideItem guideItem;
    public TextView titleView, descriptionView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agc_activity_guide_details);

        AdManager.getInstance(this).callNative(findViewById(R.id.ad_native));
        AdManager.getInstance(this).callBannerAd(findViewById(R.id.ad_banner));
        findViewById(R.id.agc_ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The "model" extra must be present: without it guideItem is null and the setText calls
        // below throw.
        guideItem = (GuideItem) getIntent().getSerializableExtra("model");
        titleView = findViewById(R.id.agc_tvTitle);
        descriptionView = findViewById(R.id.agc_tvDesc);

        titleView.setText(guideItem.title);
        descriptionView.setText(guideItem.description);
    }
    @Override
    public void onBackPressed(){
        // Both the back icon and system back reach this method; nothing is finished here directly,
        // and the next step is left to BackPressRunnable once the ad manager runs it.
        AdManager.getInstance(this).callBackInterstitialAd(new BackPressRunnable(this,DEFAULT_CODE));
    }


}
