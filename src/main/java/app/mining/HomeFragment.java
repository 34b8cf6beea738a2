/*
 * Shows the home screen of a timed session. It inflates the layout, loads a native ad into
 * ad_native, shows the stored balance and wires the play, pause and speed buttons plus a five-tab
 * panel switcher. Starting a session is never done here directly: play opens an interstitial and
 * hands this fragment to a CallbackRunner. Stopping always goes through stopMining, which hides
 * the session views and cancels the timer. Within this class, running is only ever set to false
 * and timer is never assigned. Both are public, shared with the callback objects, and onPause and
 * onResume act on them.
 */
package app.mining;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.callbacks.CallbackRunner;
import app.splash.ActionRunnerE;
import app.utils.AppUtils;
import app.utils.PrefsHelper;

import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;
import com.zalbenix.cryptocurrency.cryptominer.app.R;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {

    public TextView playButton, counterView, balanceView;
    public PrefsHelper prefs;
    /**
     * Stays null if the stored balance is missing or not a number.
     */
    public Double balance;
    public Boolean running = false;
    /**
     * 5,000,000 ms, which is 83 minutes 20 seconds.
     */
    public long durationMillis = 5000000L;
    public CountDownTimer timer;
    public LinearLayout timerLayout;
    public RelativeLayout pauseButton;
    public List<LinearLayout> tabViews = new ArrayList<>();
    public List<LinearLayout> panelViews = new ArrayList<>();
    public LinearLayout tabOne, tabTwo, tabThree, tabFour, tabFive, panelOne, panelTwo, panelThree, panelFour, panelFive;
    public ImageView speedAdImage;

    /**
     * 1-based (1..5), while selectTab takes a 0-based index. Each tab listener sets both, so
     * tabThree sets 3 and calls selectTab(2).
     */
    public int selectedTab = 1;

    public Button speedButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.agc_fragment_home, container, false);
        ViewGroup mNativeAdLayout = view.findViewById(R.id.ad_native);
        AdManager.getInstance(getActivity()).callNative(mNativeAdLayout);

        tabOne = view.findViewById(R.id.agc_txt1);
        tabTwo = view.findViewById(R.id.agc_txt2);
        tabThree = view.findViewById(R.id.agc_txt3);
        tabFour = view.findViewById(R.id.agc_txt4);
        tabFive = view.findViewById(R.id.agc_txt5);

        panelOne = view.findViewById(R.id.agc_txt1_1);
        panelTwo = view.findViewById(R.id.agc_txt2_2);
        panelThree = view.findViewById(R.id.agc_txt3_3);
        panelFour = view.findViewById(R.id.agc_txt4_4);
        panelFive = view.findViewById(R.id.agc_txt5_5);

        // Rebuilt on every onCreateView so a recreated view holds no old references. The two lists
        // must keep the same order, because selectTab pairs tab i with panel i.
        tabViews = new ArrayList<>();
        tabViews.add(tabOne);
        tabViews.add(tabTwo);
        tabViews.add(tabThree);
        tabViews.add(tabFour);
        tabViews.add(tabFive);

        panelViews = new ArrayList<>();
        panelViews.add(panelOne);
        panelViews.add(panelTwo);
        panelViews.add(panelThree);
        panelViews.add(panelFour);
        panelViews.add(panelFive);

        speedAdImage = view.findViewById(R.id.agc_ivSpeedAd);
        playButton = view.findViewById(R.id.agc_btn_play);
        counterView = view.findViewById(R.id.agc_my_counter);
        balanceView = view.findViewById(R.id.agc_tvMainBalance);
        timerLayout = view.findViewById(R.id.agc_timerLayout);
        pauseButton = view.findViewById(R.id.agc_btn_pause);
        speedButton = view.findViewById(R.id.agc_btn_speed);

        prefs = new PrefsHelper(requireActivity());

        // A missing or non-numeric value is caught here. The balance field then keeps its previous
        // value, which is null on first creation.
        try {
            balanceView.setText(AppUtils.formatBalance(prefs.getString("balance")));
            balance = Double.parseDouble(prefs.getString("balance"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        speedButton.setOnClickListener(v -> {
            // Speed-up needs a running session. Otherwise the user gets a toast and no ad is
            // shown.
            if (!running) {
                Toast.makeText(requireActivity(), "First Start Mining", Toast.LENGTH_SHORT).show();
            } else {
                AdManager.getInstance(getActivity()).callInterstitialAd(new ActionRunnerE(this, 5));
            }
        });

        playButton.setOnClickListener(v -> {
            // Stopping happens at once, with no ad. Starting is deferred to the CallbackRunner
            // that runs with the interstitial.
            if (running) {
                stopMining(HomeFragment.this);
            } else {
                AdManager.getInstance(getActivity()).callInterstitialAd(new CallbackRunner(this, 3));
            }
        });

        pauseButton.setOnClickListener(v -> {
            stopMining(HomeFragment.this);
        });

        tabOne.setOnClickListener(v -> {
            selectedTab = 1;
            selectTab(0);
        });

        tabTwo.setOnClickListener(v -> {
            selectedTab = 2;
            selectTab(1);
        });

        tabThree.setOnClickListener(v -> {
            selectedTab = 3;
            selectTab(2);
        });

        tabFour.setOnClickListener(v -> {
            selectedTab = 4;
            selectTab(3);
        });

        tabFive.setOnClickListener(v -> {
            selectedTab = 5;
            selectTab(4);
        });

        return view;
    }

    /**
     * Static so the click lambdas and outside callers can both use it. The null check covers a
     * fragment whose timer was never created.
     */
    public static void stopMining(HomeFragment homeFragment) {
        homeFragment.timerLayout.setVisibility(View.GONE);
        homeFragment.pauseButton.setVisibility(View.GONE);
        homeFragment.speedAdImage.setVisibility(View.GONE);
        homeFragment.playButton.setVisibility(View.VISIBLE);

        if (homeFragment.timer != null) {
            homeFragment.timer.cancel();
        }
        homeFragment.running = false;
    }


    /**
     * The selected index shows its panel and hides its own tab. The others do the reverse.
     * INVISIBLE keeps each view's layout space, so the row does not reflow. An index outside 0..4
     * hides all panels and shows all tabs.
     */
    public void selectTab(int index) {
        for (int i = 0; i < panelViews.size(); i++) {
            LinearLayout panel = panelViews.get(i);
            if (i == index) {
                panel.setVisibility(View.VISIBLE);
                tabViews.get(i).setVisibility(View.INVISIBLE);
            } else {
                panel.setVisibility(View.INVISIBLE);
                tabViews.get(i).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The timer is cancelled but running stays true, so onResume starts it again (its countdown
     * from the full duration).
     */
    @Override
    public void onPause() {
        super.onPause();
        if (running) {
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a session still marked running, with an existing timer, is restarted. A fresh
        // fragment never starts a timer here.
        if (running && timer != null) {
            timer.start();
        }
    }

}
