/*
 * The main screen swaps fragments into agc_frameReplace from a five-button bottom bar, setting the
 * title and the tab highlight for each, and opens on the home fragment. On create it loads the
 * stored balance into the static balance field and writes it back. Back behaviour depends on
 * response data kept in preferences. With the start-screen flag on, back goes through a back
 * interstitial and BackPressRunnable with code 1. With it off, back toggles an in-layout exit
 * panel whose native ad is shown only when the exit-native flag is on.
 */
package com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalbenix.cryptocurrency.cryptominer.app.MyApplication;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;
import com.zalbenix.cryptocurrency.cryptominer.app.R;

import app.mining.HomeFragment;
import app.mining.InviteFragment;
import mining.LeaderboardFragment;
import app.mining.SpinWheelFragment;
import mining.WalletFragment;

import app.utils.PrefsHelper;

import splash.BackPressRunnable;
import app.splash.MainExitClickListener;
import app.splash.ThemedActivity;

public class AGC_ActivityMain extends ThemedActivity implements View.OnClickListener{

    public TextView titleView;

    public LinearLayout exitLayout;

    public PrefsHelper prefsHelper;
    /**
     * Public and static, so other code can read it without this activity; onCreate replaces the
     * default with the stored value when one exists.
     */
    public static String balance = "0.015292";


    public void showFragment(Fragment fragment) {
        // replace removes whatever fragment is in the container, so only one tab fragment shows at
        // a time; commit schedules the change instead of applying it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.agc_frameReplace, fragment).commit();
    }


    @Override
    public void onBackPressed() {
        // The stored JSON is parsed on every back press, and a stored response is required here,
        // because a null result makes the getter call throw.
        if (MyApplication.instance.getResponseData(AGC_ActivityMain.this).getStartScreenOnOff()) {
            AdManager.getInstance(AGC_ActivityMain.this).callBackInterstitialAd(new BackPressRunnable(this, 1));
        } else {
            // The first back press shows the exit panel and a second one, while it is still
            // visible, hides it, so on this path back only toggles the panel and leaving goes
            // through its exit card.
            if (exitLayout.getVisibility() == View.VISIBLE) {
                slideDown();
            } else {
                exitLayout.setVisibility(View.VISIBLE);
                if (MyApplication.instance.getResponseData(AGC_ActivityMain.this).getExitDialogNativeOnOff()) {
                    AdManager.getInstance(this).callNative(findViewById(R.id.ll_native_ad));
                } else {
                    findViewById(R.id.ll_native_ad).setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * tabIndex indexes icons: 0 wallet, 1 refer, 2 home, 3 daily check, 4 profile. Index 2 never gets the
     * unselected background, and tabIndex = 5 matches no index, so no icon is selected. The loop bound 5
     * must match icons.length.
     */
    public final void highlightTab(int tabIndex) {

        int[] icons = {R.id.ivWallet, R.id.ivRefer,
                R.id.ivHome, R.id.ivDailyCheck, R.id.ivBottomProfile};
        for (int i = 0; i < 5; i++) {

            if (i == tabIndex) {
                findViewById(icons[i]).
                        setBackgroundResource(R.drawable.agc_bgcrcle);
            } else {
                if (i != 2) {
                    findViewById(icons[i])
                            .setBackgroundResource(R.drawable.agc_gcrcle_unselected);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

        Fragment fragment = null;

        switch (v.getId()) {
            case R.id.agc_bottom_Wallet:
                titleView.setText("Wallet");
                highlightTab(0);
                fragment = new WalletFragment();

                break;

            case R.id.agc_bottom_refer:
                titleView.setText("Invite");
                highlightTab(1);
                fragment = new InviteFragment();

                break;

            case R.id.agc_bottom_home:
                titleView.setText("Mining");
                // Home passes 5 rather than its own position 2.
                highlightTab(5);
                fragment = new HomeFragment();
                break;

            case R.id.agc_bottom_dailycheck:
                titleView.setText("Daily Check");
                highlightTab(3);
                fragment = new SpinWheelFragment();
                break;


            case R.id.agc_bottom_profile:
                titleView.setText("Top 10");
                highlightTab(4);
                fragment = new LeaderboardFragment();
                break;

            // Clicks from any other view leave the current fragment in place.
            default:
                return;
        }

        // Each tap creates a fresh fragment, even for the tab already shown, so a tab's state is
        // not kept between switches.
        showFragment(fragment);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agc_activity_main);



        findViewById(R.id.agc_ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.agc_bottom_Wallet).setOnClickListener(this);
        findViewById(R.id.agc_bottom_refer).setOnClickListener(this);
        findViewById(R.id.agc_bottom_home).setOnClickListener(this);
        findViewById(R.id.agc_bottom_dailycheck).setOnClickListener(this);
        findViewById(R.id.agc_bottom_profile).setOnClickListener(this);

        titleView = findViewById(R.id.agc_tvTitle);

        // The home fragment is shown on every onCreate, but highlightTab is not called, so the
        // icons keep their layout backgrounds until the first tap.
        Fragment fragment = new HomeFragment();
        showFragment(fragment);


        prefsHelper = new PrefsHelper(this);
        prefsHelper.open("USER_SPIN", 8);
        // A missing balance reads as "NO", and the default is used in that case; the chosen value
        // is written back at once, so the key exists after the first launch.
        balance = prefsHelper.getString("balance").equals("NO") ? "0.015292" : prefsHelper.getString("balance");
        prefsHelper.editor.putString("balance", balance);
        prefsHelper.editor.commit();

        exitLayout = findViewById(R.id.ll_exit);

        // The exit card's listener receives this activity, while the cancel card only hides the
        // panel.
        findViewById(R.id.cv_exit).setOnClickListener(new MainExitClickListener(this));
        findViewById(R.id.cv_cancel).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slideDown();
            }
        });


    }

    public final void slideDown() {
        exitLayout.setVisibility(View.GONE);
    }

}
