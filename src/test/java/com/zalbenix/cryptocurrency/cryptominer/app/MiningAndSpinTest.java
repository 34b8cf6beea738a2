/*
 * Tests the Mining tab (play, pause, speed and plan tabs) and the Daily Check spin wheel on the
 * main screen, using MainScreenTest's tap, text and tab helpers. Time is moved forward by idling
 * the main looper for a given number of seconds, so delayed mining ticks and the wheel's animation
 * run on demand, and the balance is read back from the string the app saves in PrefsHelper. Mining
 * gains are checked as exact multiples of CallbackRunner.BASE_RATE. The spin tests pin outcomes
 * through SpinWheelFragment.forcedTargets and read each reward from the result dialog.
 */
package com.zalbenix.cryptocurrency.cryptominer.app;

import static com.zalbenix.cryptocurrency.cryptominer.app.MainScreenTest.tab;
import static com.zalbenix.cryptocurrency.cryptominer.app.MainScreenTest.tap;
import static com.zalbenix.cryptocurrency.cryptominer.app.MainScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.time.Duration;
import java.util.Locale;
import java.util.Map;

import app.callbacks.CallbackRunner;
import app.mining.HomeFragment;
import app.mining.SpinWheelFragment;
import app.utils.PrefsHelper;
import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mining tab (play, pause, speed, plan tabs) and the Daily Check spin wheel. */
@RunWith(RobolectricTestRunner.class)
public class MiningAndSpinTest {

    static void run(long seconds) {
        // idleFor runs every main-looper task due within that span, including delayed ones, which
        // is what advances the mining timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static double balance(Activity main) {
        // The balance is saved as a string; this parses it for numeric comparison.
        return Double.parseDouble(new PrefsHelper(main).getString("balance"));
    }

    static int visibility(Activity main, int id) {
        return main.findViewById(id).getVisibility();
    }

    @Test
    public void playMinesIntoTheSavedBalanceUntilPauseAndWalletShowsIt() throws Exception {
        ConfigServer server = AppRunner.server(Map.of());
        try {
            Activity main = AppRunner.openMain();
            tap(main, R.id.agc_btn_play);
            // Starting to mine shows the timer layout.
            assertEquals(View.VISIBLE, visibility(main, R.id.agc_timerLayout));
            double start = balance(main);
            run(10);
            assertEquals("01:23:10", text(main, R.id.agc_my_counter));
            assertTrue(balance(main) > start);
            // The header shows the saved balance formatted with six decimals in the US locale.
            assertEquals(String.format(Locale.US, "%.6f", balance(main)), text(main, R.id.agc_tvMainBalance));

            // Leaving the screen (the tab is paused) and coming back goes on mining.
            FragmentManager fragments = ((AppCompatActivity) main).getSupportFragmentManager();
            // Capping the tab at STARTED pauses it and raising the cap to RESUMED resumes it,
            // without recreating the fragment.
            fragments.beginTransaction().setMaxLifecycle(tab(main), Lifecycle.State.STARTED).commitNow();
            fragments.beginTransaction().setMaxLifecycle(tab(main), Lifecycle.State.RESUMED).commitNow();
            double resumed = balance(main);
            run(10);
            assertTrue(balance(main) > resumed);

            tap(main, R.id.agc_btn_pause);
            double paused = balance(main);
            run(10);
            // A delta of 0: a paused balance must not change at all over ten seconds.
            assertEquals(paused, balance(main), 0);
            // Pause puts the play button back.
            assertEquals(View.VISIBLE, visibility(main, R.id.agc_btn_play));

            tap(main, R.id.agc_btn_play);
            run(10);
            assertTrue(balance(main) > paused);
            // The Wallet tab reads the same saved balance and shows it in the same format.
            tap(main, R.id.agc_bottom_Wallet);
            assertEquals(String.format(Locale.US, "%.6f", balance(main)), text(main, R.id.agc_tvMainBalance));
        } finally {
            server.stop();
        }
    }

    @Test
    public void planTabsSpeedAndPauseSetTheMiningRate() throws Exception {
        ConfigServer server = AppRunner.server(Map.of());
        try {
            Activity main = AppRunner.openMain();
            HomeFragment home = (HomeFragment) tab(main);
            tap(main, R.id.agc_btn_speed);
            // Speed before play only shows a toast; the speed ad image stays hidden.
            assertEquals("First Start Mining", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, visibility(main, R.id.agc_ivSpeedAd));

            tap(main, R.id.agc_btn_play);
            assertEquals(View.GONE, visibility(main, R.id.agc_btn_play));
            assertEquals(View.VISIBLE, visibility(main, R.id.agc_btn_pause));
            double b = balance(main);
            run(10);
            // Ten seconds on the default plan add 10 × BASE_RATE; the 1e-9 tolerance absorbs
            // floating-point sums.
            assertEquals(10 * CallbackRunner.BASE_RATE, balance(main) - b, 1e-9);

            // Choosing the third plan shows its panel and hides its label, the reverse of the
            // other four.
            tap(main, R.id.agc_txt3);
            int[] panels = {R.id.agc_txt1_1, R.id.agc_txt2_2, R.id.agc_txt3_3, R.id.agc_txt4_4, R.id.agc_txt5_5};
            int[] tabs = {R.id.agc_txt1, R.id.agc_txt2, R.id.agc_txt3, R.id.agc_txt4, R.id.agc_txt5};
            for (int i = 0; i < 5; i++) {
                assertEquals(i == 2 ? View.VISIBLE : View.INVISIBLE, visibility(main, panels[i]));
                assertEquals(i == 2 ? View.INVISIBLE : View.VISIBLE, visibility(main, tabs[i]));
            }
            b = balance(main);
            run(10);
            // The third plan triples the rate: 30 × BASE_RATE in ten seconds.
            assertEquals(30 * CallbackRunner.BASE_RATE, balance(main) - b, 1e-9);

            tap(main, R.id.agc_btn_speed);
            // Speed while mining shows the ad image and doubles the rate: 2 × 3 × 10 = 60 ×
            // BASE_RATE.
            assertEquals(View.VISIBLE, visibility(main, R.id.agc_ivSpeedAd));
            b = balance(main);
            run(10);
            assertEquals(60 * CallbackRunner.BASE_RATE, balance(main) - b, 1e-9);

            // Play while mining stops it, like Pause; the boost ends with the run.
            main.findViewById(R.id.agc_btn_play).performClick();
            // Checked right after the click, before any looper idling.
            assertFalse(home.running);
            assertEquals(View.GONE, visibility(main, R.id.agc_ivSpeedAd));
            assertEquals(View.GONE, visibility(main, R.id.agc_timerLayout));
            tap(main, R.id.agc_btn_play);
            b = balance(main);
            run(10);
            // After the restart the third plan still holds but the boost is gone: 3 × 10 = 30 ×
            // BASE_RATE.
            assertEquals(30 * CallbackRunner.BASE_RATE, balance(main) - b, 1e-9);
        } finally {
            server.stop();
        }
    }

    /**
     * Taps the wheel, runs four seconds for it to stop, then expects the result dialog with the
     * spin button enabled again, reads the result text and closes the dialog with OK.
     */
    static String spin(Activity main) {
        tap(main, R.id.agc_ivSpin);
        run(4);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(main.findViewById(R.id.agc_ivSpin).isEnabled());
        String result = ((TextView) dialog.findViewById(R.id.agc_txt1)).getText().toString();
        dialog.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return result;
    }

    @Test
    public void spinsTurnTheWheelAndShowTheResult() throws Exception {
        ConfigServer server = AppRunner.server(Map.of());
        try {
            Activity main = AppRunner.openMain();
            tap(main, R.id.agc_bottom_dailycheck);
            for (int i = 0; i < 3; i++) {
                String result = spin(main);
                // Accepted results: a coin win, a 2, 4, 6 or 8 times speed win, or the lose text.
                assertTrue(result, result.matches("Congratulations! You won (\\d+\\.0 coins|[2468] X Speed)|Better Luck !! Next time !!"));
                // After any result the header matches the saved balance.
                assertEquals(String.format(Locale.US, "%.6f", balance(main)), text(main, R.id.agc_tvMainBalance));
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void spinRewardsAndCounters() throws Exception {
        ConfigServer server = AppRunner.server(Map.of());
        try {
            Activity main = AppRunner.openMain();
            tap(main, R.id.agc_bottom_dailycheck);
            SpinWheelFragment wheel = (SpinWheelFragment) tab(main);
            PrefsHelper prefs = new PrefsHelper(main);
            // A fresh install starts with 8 spins.
            assertEquals(8, prefs.getInt("USER_SPIN"));

            // The first entry pins where the next spin lands; it stays in the list after the spin,
            // so set(0, …) replaces it for the following one.
            wheel.forcedTargets.add("3");
            assertEquals("Congratulations! You won 100.0 coins", spin(main));
            // 100 coins on top of the 0.015292 starting balance.
            assertEquals(100.015292, balance(main), 1e-9);
            assertEquals("100.015292", text(main, R.id.agc_tvMainBalance));
            // A coin win counts one spin in SPIN_COUNTER and uses one of USER_SPIN, 8 to 7.
            assertEquals(1, prefs.getInt("SPIN_COUNTER"));
            assertEquals(7, prefs.getInt("USER_SPIN"));

            wheel.forcedTargets.set(0, "5");
            assertEquals("Better Luck !! Next time !!", spin(main));
            assertEquals(100.015292, balance(main), 1e-9);
            // A loss also counts and uses one: counter 2, spins 6.
            assertEquals(2, prefs.getInt("SPIN_COUNTER"));
            assertEquals(6, prefs.getInt("USER_SPIN"));

            wheel.forcedTargets.set(0, "4");
            assertEquals("Congratulations! You won 4 X Speed", spin(main));
            // A speed win shows the multiplier on the Mining tab's speed label and leaves the
            // balance unchanged.
            assertEquals("4X Speed", text(main, R.id.agc_tvSpeed));
            assertEquals(100.015292, balance(main), 1e-9);
            // After the speed win SPIN_COUNTER stays at 2 while USER_SPIN goes from 6 to 10.
            assertEquals(2, prefs.getInt("SPIN_COUNTER"));
            assertEquals(10, prefs.getInt("USER_SPIN"));

            // From 25 spins the counter starts again.
            wheel.forcedTargets.clear();
            // Clearing the targets lets this spin land anywhere; from 25 the counter ends at 0 or
            // 1 depending on the result.
            prefs.putInt("SPIN_COUNTER", 25);
            spin(main);
            assertTrue(prefs.getInt("SPIN_COUNTER") <= 1);
        } finally {
            server.stop();
        }
    }
}
