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
        final HomeFragment f = fragment;
        if (f.balance == null) {
            f.balance = 0.015292;
        }
        boost = 1;
        f.running = true;
        f.playButton.setVisibility(View.GONE);
        f.timerLayout.setVisibility(View.VISIBLE);
        f.pauseButton.setVisibility(View.VISIBLE);
        f.timer = new CountDownTimer(f.durationMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long s = millisUntilFinished / 1000;
                f.counterView.setText(String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
                f.balance = f.balance + BASE_RATE * f.selectedTab * boost;
                f.prefs.editor.putString("balance", String.valueOf(f.balance)).commit();
                f.balanceView.setText(AppUtils.formatBalance(String.valueOf(f.balance)));
            }

            @Override
            public void onFinish() {
                HomeFragment.stopMining(f);
            }
        }.start();
    }
}
