/*
 * Drives the main screen, reached through AppRunner.openMain, under Robolectric with a local
 * config server per test. The tests cover the default balance on the Mining tab, bottom-tab
 * switching with its highlighted icons, the back and exit panel when the start screen is off,
 * copying and sharing the invite text, Withdraw's input checks, and the Top 10 list with its ad
 * row. The static helpers tap, text and tab are also used by MiningAndSpinTest; tap idles the main
 * looper after each click, so work posted by the click has run before the caller asserts. Every
 * test stops its server in finally.
 */
package com.zalbenix.cryptocurrency.cryptominer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityExit;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityWithdraw;

import java.util.Map;

import app.mining.HomeFragment;
import app.mining.InviteFragment;
import app.mining.SpinWheelFragment;
import app.utils.PrefsHelper;
import configserver.ConfigServer;
import mining.LeaderboardFragment;
import mining.WalletFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main screen (reached Start -> Start2 -> Main) and its Wallet, Invite and Top 10 tabs, and Withdraw. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The exact text that both copy and share must produce: a fixed sentence followed by the store
     * link for this package.
     */
    static final String SHARE_TEXT = "Let me recommend you this application Crypto Miner from - "
            + "https://play.google.com/store/apps/details?id=com.zalbenix.cryptocurrency.cryptominer.app";

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Without this idle, fragment transactions and toasts posted by the click would not have
        // run yet when the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static Fragment tab(Activity main) {
        // The open tab is whichever fragment currently sits in the agc_frameReplace container.
        return ((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.agc_frameReplace);
    }

    @Test
    public void mainOpensOnMiningWithTheDefaultBalanceAndBackClosesIt() throws Exception {
        ConfigServer server = AppRunner.server(Map.of());
        try {
            Activity main = AppRunner.openMain();
            assertTrue(tab(main) instanceof HomeFragment);
            assertEquals("Mining", text(main, R.id.agc_tvTitle));
            // 0.015292 is the starting balance. It is saved in preferences as a string and shown
            // unchanged in the header.
            assertEquals("0.015292", new PrefsHelper(main).getString("balance"));
            assertEquals("0.015292", text(main, R.id.agc_tvMainBalance));

            // With the default config, back on the main screen finishes it without showing an exit
            // panel.
            main.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(main.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void tabsSwitchTheFragmentTitleAndHighlightedIcon() throws Exception {
        ConfigServer server = AppRunner.server(Map.of());
        try {
            Activity main = AppRunner.openMain();
            // tabs, icons, titles and fragments are parallel arrays in bar order, so index t names
            // one tab in all four; index 2 is Mining.
            int[] tabs = {R.id.agc_bottom_Wallet, R.id.agc_bottom_refer, R.id.agc_bottom_home, R.id.agc_bottom_dailycheck, R.id.agc_bottom_profile};
            int[] icons = {R.id.ivWallet, R.id.ivRefer, R.id.ivHome, R.id.ivDailyCheck, R.id.ivBottomProfile};
            String[] titles = {"Wallet", "Invite", "Mining", "Daily Check", "Top 10"};
            Class<?>[] fragments = {WalletFragment.class, InviteFragment.class, HomeFragment.class, SpinWheelFragment.class, LeaderboardFragment.class};
            // Drawables loaded from the same resource share one ConstantState, so an identity
            // check against this one tells whether an icon's background is the highlight circle.
            Object selected = main.getDrawable(R.drawable.agc_bgcrcle).getConstantState();
            // Visits every tab once, starting away from Mining and ending on it, e.g. first t = 3,
            // Daily Check.
            for (int t : new int[]{3, 0, 4, 1, 2}) {
                tap(main, tabs[t]);
                assertEquals(titles[t], text(main, R.id.agc_tvTitle));
                assertEquals(fragments[t], tab(main).getClass());
                for (int i = 0; i < 5; i++) {
                    // The centre Mining icon keeps its highlight.
                    boolean lit = ((ImageView) main.findViewById(icons[i])).getBackground().getConstantState() == selected;
                    // Expected lit when the icon is the chosen tab's or the centre one: on Wallet
                    // (t = 0) icons 0 and 2 are lit and 1, 3 and 4 are not.
                    assertEquals(titles[t] + " tab, icon " + i, i == t || i == 2, lit);
                }
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void withoutStartScreenBackTogglesTheExitPanelWhoseExitOpensTheExitScreen() throws Exception {
        // StartScreenOnOff false replaces the plain finish on back with the exit panel.
        ConfigServer server = AppRunner.server(Map.of("StartScreenOnOff", false));
        try {
            Activity main = AppRunner.openMain();
            View panel = main.findViewById(R.id.ll_exit);
            // Back shows the panel, a second back hides it again.
            main.onBackPressed();
            assertEquals(View.VISIBLE, panel.getVisibility());
            main.onBackPressed();
            assertEquals(View.GONE, panel.getVisibility());
            main.onBackPressed();
            // Cancel hides the panel and leaves the activity running.
            tap(main, R.id.cv_cancel);
            assertEquals(View.GONE, panel.getVisibility());
            assertFalse(main.isFinishing());

            main.onBackPressed();
            // Exit hides the panel and starts the Exit screen; waitFor returns the started intent.
            tap(main, R.id.cv_exit);
            assertEquals(View.GONE, panel.getVisibility());
            assertEquals(AGC_ActivityExit.class.getName(), AppRunner.waitFor(3000).getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    @Test
    public void inviteCopiesAndSharesTheReferralText() throws Exception {
        ConfigServer server = AppRunner.server(Map.of());
        try {
            Activity main = AppRunner.openMain();
            tap(main, R.id.agc_bottom_refer);
            // Copy puts SHARE_TEXT on the clipboard as the first clip item and confirms it with a
            // toast.
            tap(main, R.id.agc_btn_copy);
            ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(SHARE_TEXT, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("Referral Code Copied Successfully", ShadowToast.getTextOfLatestToast());

            tap(main, R.id.agc_btn_share);
            // Share starts a chooser; the send intent it wraps is read from the chooser's
            // EXTRA_INTENT.
            Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(SHARE_TEXT, send.getStringExtra(Intent.EXTRA_TEXT));
        } finally {
            server.stop();
        }
    }

    @Test
    public void walletOpensWithdrawWhichChecksAddressAndAmount() throws Exception {
        ConfigServer server = AppRunner.server(Map.of());
        try {
            Activity main = AppRunner.openMain();
            // commit writes the balance synchronously, before the Wallet tab reads it; the tab
            // shows six decimals, so 12.5 becomes "12.500000".
            new PrefsHelper(main).editor.putString("balance", "12.5").commit();
            tap(main, R.id.agc_bottom_Wallet);
            assertEquals("12.500000", text(main, R.id.agc_tvMainBalance));
            tap(main, R.id.agc_btn_withdraw);
            Activity withdraw = AppRunner.next(3000);
            assertEquals(AGC_ActivityWithdraw.class, withdraw.getClass());
            // Withdraw shows the same balance, in the same format, as the Wallet tab.
            assertEquals("12.500000", text(withdraw, R.id.agc_tvMainBalance));

            // Each row holds an address, an amount and the expected toast. An empty address fails
            // first even with a valid amount; an empty, unparsable or below-500 amount fails the
            // minimum; 500 passes the minimum but exceeds the 12.5 balance.
            String[][] tries = {{"", "600", "Please Enter Valid Address"}, {"1BoatSLRHtKNngkdXEeobR76b53LETtpyT", "", "Minimum withdrawal 500 BTC"},
                    {"1BoatSLRHtKNngkdXEeobR76b53LETtpyT", "ten", "Minimum withdrawal 500 BTC"}, {"1BoatSLRHtKNngkdXEeobR76b53LETtpyT", "499", "Minimum withdrawal 500 BTC"},
                    {"1BoatSLRHtKNngkdXEeobR76b53LETtpyT", "500", "You don't have enough coins for withdraw"}};
            for (String[] t : tries) {
                ((EditText) withdraw.findViewById(R.id.agc_etAddress)).setText(t[0]);
                ((EditText) withdraw.findViewById(R.id.agc_etAmount)).setText(t[1]);
                tap(withdraw, R.id.agc_btn_withdrawal);
                // The message carries the inputs, e.g. "/600", so a failure names the row that
                // broke.
                assertEquals(t[0] + "/" + t[1], t[2], ShadowToast.getTextOfLatestToast());
            }

            // Back on Withdraw finishes it.
            withdraw.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(withdraw.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void topTenShowsEveryRankWithAnAdRowEveryListNativeAfterCount() throws Exception {
        // ListNativeAfterCount 5 puts one ad row after every five rank rows.
        ConfigServer server = AppRunner.server(Map.of("ListNativeAfterCount", 5));
        try {
            Activity main = AppRunner.openMain();
            tap(main, R.id.agc_bottom_profile);
            RecyclerView list = tab(main).getView().findViewById(R.id.agc_rvRandom);
            // Measured and laid out by hand with a 5000-pixel height, so the RecyclerView binds
            // every row at once; without a layout pass it would have no child views.
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 5000);
            // Ten ranks plus one ad row make 11 children.
            assertEquals(11, list.getChildCount());
            for (int i = 0; i < 11; i++) {
                View row = list.getChildAt(i);
                TextView name = row.findViewById(R.id.agc_itemName);
                // Position 5 is the ad row; it has no name view.
                if (i == 5) {
                    assertNull("row " + i, name);
                    continue;
                }
                // The rank label follows the position, including the ad row, so position 6 shows
                // "7.".
                assertEquals((i + 1) + ".", ((TextView) row.findViewById(R.id.agc_itemNumber)).getText().toString());
                // i - i / 6 skips the ad row when indexing NAMES: positions 0 to 4 map to 0 to 4,
                // position 6 to 5, position 10 to 9.
                assertEquals(LeaderboardFragment.NAMES[i - i / 6], name.getText().toString());
                int coins = Integer.parseInt(((TextView) row.findViewById(R.id.agc_itemCoins)).getText().toString());
                // Coins fall in a band 50 wide: position 0 in [800, 850), position 4 in [600,
                // 650), and every row after the ad row in [850, 900).
                int low = i < 6 ? 800 - 50 * i : 850;
                assertTrue("row " + i + " coins " + coins, coins >= low && coins < low + 50);
                // Every rank row has an avatar image set.
                assertTrue(((ImageView) row.findViewById(R.id.agc_itemImage)).getDrawable() != null);
            }
        } finally {
            server.stop();
        }
    }
}
