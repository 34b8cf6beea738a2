/*
 * Runs a mining session on a HomeFragment once the interstitial is done. It swaps the play button
 * for the timer and pause views, then a CountDownTimer ticks once a second over the fragment's
 * durationMillis. Each tick redraws the countdown, adds one second's earnings to the balance,
 * stores it under "balance" and shows it; the finish goes to HomeFragment.stopMining.
 */
package app.callbacks;

import android.os.CountDownTimer;
import android.view.View;

import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;

import java.util.Locale;

import app.mining.HomeFragment;
import app.utils.AppUtils;

/**
 * Starts mining after the interstitial: a countdown that adds the mining rate to the balance every
 * second and saves it. Rate per second = BASE_RATE x plan tab (1..5) x boost (2 after the speed ad).
 */
public class CallbackRunner implements AdManager.MyCallback {
    public static final double BASE_RATE = 0.000001;
    public static int boost = 1;
    public final HomeFragment fragment;

    public CallbackRunner(HomeFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void callbackCall() {
        if (fragment.balance == null) {
            fragment.balance = 0.015292;
        }
        // Each session starts unboosted; only ActionRunnerE's speed ad raises this shared static
        // to 2.
        boost = 1;
        fragment.running = true;
        fragment.playButton.setVisibility(View.GONE);
        fragment.timerLayout.setVisibility(View.VISIBLE);
        fragment.pauseButton.setVisibility(View.VISIBLE);
        fragment.timer = new CountDownTimer(fragment.durationMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                // Splits the remaining whole seconds into hours, minutes and seconds: 3725000 ms
                // gives 3725 s, shown as 01:02:05.
                fragment.counterView.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
                // Example: plan tab 3 with the boost adds 0.000001 x 3 x 2 = 0.000006 per tick.
                fragment.balance = fragment.balance + BASE_RATE * fragment.selectedTab * boost;
                fragment.prefs.editor.putString("balance", String.valueOf(fragment.balance)).commit();
                fragment.balanceView.setText(AppUtils.formatBalance(String.valueOf(fragment.balance)));
            }

            @Override
            public void onFinish() {
                HomeFragment.stopMining(fragment);
            }
        }.start();
    }
}
