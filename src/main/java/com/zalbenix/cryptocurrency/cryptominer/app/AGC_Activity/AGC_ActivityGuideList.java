/*
 * Builds one of three fixed guide sections as a list of GuideItem entries, chosen by the "which"
 * int extra, and shows it in a vertical RecyclerView through AppListAdapter. Entries whose title
 * and description are both "ad" sit between the text items in a fixed order. Back presses go
 * through a back interstitial before the activity finishes. This screen loads no native or banner
 * ad directly.
 */
package com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;
import com.zalbenix.cryptocurrency.cryptominer.app.R;

import java.util.ArrayList;

import app.model.GuideItem;
import app.splash.ThemedActivity;
import app.ui.AppListAdapter;

public class AGC_ActivityGuideList extends ThemedActivity {

    public static final int DEFAULT_CODE = 0;
    /**
     * Filled once in onCreate and handed to the adapter; each new activity instance starts with an
     * empty list, so sections are not added twice.
     */
    public ArrayList<GuideItem> guideItems = new ArrayList<>();

    public TextView titleView;

    public RecyclerView guideRecycler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agc_activity_guide_list);


        findViewById(R.id.agc_ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        titleView = findViewById(R.id.agc_tvTitle);

        // "which" defaults to 0 when absent; 1 and 2 pick the named sections, and every other
        // value, 0 included, falls to the last branch.
        if (getIntent().getIntExtra("which", 0) == 1) {
            titleView.setText("Bitcoin Fundamentals");

            guideItems.add(new GuideItem(getResources().getString(R.string.guide19), getResources().getString(R.string.guide_desc19)));
            guideItems.add(new GuideItem(getResources().getString(R.string.guide20), getResources().getString(R.string.guide_desc20)));
            // The ("ad", "ad") entries keep their place in list order; this section has 9 entries,
            // with those at positions 2 and 6.
            guideItems.add(new GuideItem("ad", "ad"));
            guideItems.add(new GuideItem(getResources().getString(R.string.guide21), getResources().getString(R.string.guide_desc21)));
            guideItems.add(new GuideItem(getResources().getString(R.string.guide22), getResources().getString(R.string.guide_desc22)));
            guideItems.add(new GuideItem(getResources().getString(R.string.guide23), getResources().getString(R.string.guide_desc23)));
            guideItems.add(new GuideItem("ad", "ad"));
            guideItems.add(new GuideItem(getResources().getString(R.string.guide24), getResources().getString(R.string.guide_desc24)));
            guideItems.add(new GuideItem(getResources().getString(R.string.guide25), getResources().getString(R.string.guide_desc25)));


        } else if (getIntent().getIntExtra("which", 0) == 2) {
            titleView.setText("Crypto Guide");

            guideItems.add(new GuideItem(getResources().getString(R.string.guide6), getResources().getString(R.string.guide_desc6)));
            guideItems.add(new GuideItem(getResources().getString(R.string.guide7), getResources().getString(R.string.guide_desc7)));
            guideItems.add(new GuideItem(getResources().getString(R.string.guide8), getResources().getString(R.string.guide_desc8)));
            // This section holds guide6 to guide18, which is 13 text entries, with an ("ad", "ad")
            // entry after every third one, at positions 3, 7, 11 and 15, for 17 entries in total.
            guideItems.add(new GuideItem("ad", "ad"));
            guideItems.add(new GuideItem(getResources().getString(R.string.guide9), getResources().getString(R.string.guide_desc9)));
            guideItems.add(new GuideItem(getResources().getString(R.string.guide10), getResources().getString(R.string.guide_desc10)));
            guideItems.add(new GuideItem(getResources().getString(R.string.guide11), getResources().getString(R.string.guide_desc11)));
            guideItems.add(new GuideItem("ad", "ad"));
            guideItems.add(new GuideItem(getResources().getString(R.string.guide12), getResources().getString(R.string.guide_desc12)));
            guideItems.add(new GuideItem(getResources().getString(R.string.guide13), getResources().getString(R.string.guide_desc13)));
            guideItems.add(new GuideItem(getResources().getString(R.string.guide14), getResources().getString(R.string.guide_desc14)));
            guideItems.add(new GuideItem("ad", "ad"));
            guideItems.add(new GuideItem(getResources().getString(R.string.guide15), getResources().getString(R.string.guide_desc15)));
            guideItems.add(new GuideItem(getResources().getString(R.string.guide16), getResources().getString(R.string.guide_desc16)));
            guideItems.add(new GuideItem(getResources().getString(R.string.guide17), getResources().getString(R.string.guide_desc17)));
            guideItems.add(new GuideItem("ad", "ad"));
            guideItems.add(new GuideItem(getResources().getString(R.string.guide18), getResources().getString(R.string.guide_desc18)));
        } else {
            titleView.setText("Bitcoin Mining");

            // This section holds guide1 to guide5, with ("ad", "ad") entries at positions 2 and 5,
            // for 7 entries in total.
            guideItems.add(new GuideItem(getResources().getString(R.string.guide1), getResources().getString(R.string.guide_desc1)));
            guideItems.add(new GuideItem(getResources().getString(R.string.guide2), getResources().getString(R.string.guide_desc2)));
            guideItems.add(new GuideItem("ad", "ad"));
            guideItems.add(new GuideItem(getResources().getString(R.string.guide3), getResources().getString(R.string.guide_desc3)));
            guideItems.add(new GuideItem(getResources().getString(R.string.guide4), getResources().getString(R.string.guide_desc4)));
            guideItems.add(new GuideItem("ad", "ad"));
            guideItems.add(new GuideItem(getResources().getString(R.string.guide5), getResources().getString(R.string.guide_desc5)));
        }

        guideRecycler = findViewById(R.id.agc_rvGuide);

        // The layout manager is set before the adapter; the list does not change after this point,
        // so no notify call is needed.
        guideRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        guideRecycler.setAdapter(new AppListAdapter(this, guideItems));


    }
    @Override
    public void onBackPressed(){
        // finish runs only once the ad manager invokes the callback.
        AdManager.getInstance(this).callBackInterstitialAd(() -> finish());

    }
}
