/*
 * Tests the launch-time VPN flow and the VPN screen, with VpnOnOff true and a four-country list
 * merged into every served config. launch stops the previous server, lays each test's changes over
 * those two keys and launches once. Helpers tap a server row, connect and return the activity that
 * starts, answer the disconnect alert, and read the country field of the entry yg.a holds under
 * "[vpnAccess]" by reflection. Checks cover the stored VPN preferences, the status texts, the exit
 * panels and native ad slot, how often the page shows, and what happens on a failed login or an
 * empty list.
 */
package com.zalbenix.cryptocurrency.cryptominer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityExit;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityStart;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.ActivityVPN;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import configserver.ConfigServer;

import unified.vpn.sdk.bh;
import unified.vpn.sdk.yg;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The VPN set-up at launch and the VPN screen, with VpnOnOff true and four countries besides the default. */
@RunWith(RobolectricTestRunner.class)
public class VpnTest {
    /**
     * Each country has a name, a code and a flag URL built from the lower-cased code, e.g. "DE"
     * gives .../flags/de.png.
     */
    private static final List<Map<String, String>> COUNTRIES = List.of(country("Germany", "DE"), country("Japan", "JP"),
            country("United States", "US"), country("Singapore", "SG"));
    private ConfigServer server;

    private static Map<String, String> country(String name, String code) {
        return Map.of("name", name, "code", code, "flag", "https://example.com/flags/" + code.toLowerCase() + ".png");
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Serves the VPN config with these keys replaced and launches; the second config reply's screen is dropped. */
    private Activity launch(Object... keyValues) throws Exception {
        stopServer();
        // The test's own changes are put after these two keys, so a test can still override
        // VpnListCountry, e.g. with an empty list.
        Map<String, Object> changes = AppRunner.changes("VpnOnOff", true, "VpnListCountry", COUNTRIES);
        changes.putAll(AppRunner.changes(keyValues));
        server = AppRunner.server(changes);
        return AppRunner.launchOnce();
    }

    private static String text(Activity vpn, int id) {
        return ((TextView) vpn.findViewById(id)).getText().toString();
    }

    private static int visibility(Activity vpn, int id) {
        return vpn.findViewById(id).getVisibility();
    }

    /** Taps a row of the server list. */
    private static void pick(Activity vpn, int row) {
        RecyclerView list = vpn.findViewById(R.id.rv_server);
        // Scrolling first makes the row's view holder exist; findViewHolderForAdapterPosition
        // gives null for rows that are not bound.
        list.scrollToPosition(row);
        // 100 ms lets the scroll's layout pass run before the holder is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the connect button and lets the connection, the interstitial and the route run; returns what starts. */
    private static Class<?> connect(Activity vpn) throws Exception {
        vpn.findViewById(R.id.iv_connect).performClick();
        // waitFor returns the next started intent; its class name is turned into a Class so
        // callers can compare it with activity classes.
        return Class.forName(AppRunner.waitFor(3000).getComponent().getClassName());
    }

    /** Taps the connect button while connected and answers the disconnect question. */
    private static void answerDisconnect(Activity vpn, int button) {
        vpn.findViewById(R.id.iv_connect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        // The alert's title is read through AppCompat's alertTitle view id.
        assertEquals("Do you want to disconnect VPN?", ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        alert.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The country of the stand-in's running session, null while none runs. */
    private static String sessionCountry() throws Exception {
        // country is a private field of bh, so it is made accessible and read reflectively from
        // the entry stored under "[vpnAccess]".
        Field country = bh.class.getDeclaredField("country");
        country.setAccessible(true);
        return (String) country.get(yg.a.get("[vpnAccess]"));
    }

    @Test
    public void vpnScreenConnectsAndGoesOnToTheFirstScreen() throws Exception {
        Activity vpn = launch();
        assertEquals(ActivityVPN.class, vpn.getClass());
        // Launch saves the VPN switch and the default country code, US, in the VPN_PREF
        // preferences.
        SharedPreferences store = RuntimeEnvironment.getApplication().getSharedPreferences("VPN_PREF", Context.MODE_PRIVATE);
        assertTrue(store.getBoolean("VpnOnOff", false));
        assertEquals("US", store.getString("VpnCountry", null));
        assertEquals("United States", text(vpn, R.id.tv_server));
        // The default label shows while the default server is selected.
        assertEquals(View.VISIBLE, visibility(vpn, R.id.tv_default));
        // The adapter lists exactly the four served countries.
        assertEquals(4, ((RecyclerView) vpn.findViewById(R.id.rv_server)).getAdapter().getItemCount());

        vpn.findViewById(R.id.iv_connect).performClick();
        // Running only one posted task catches the intermediate " Connecting" status before the
        // connection completes; status texts begin with a space.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(" Connecting", text(vpn, R.id.tv_status));
        assertEquals(AGC_ActivityStart.class, AppRunner.next(3000).getClass());
        assertEquals(" Connected", text(vpn, R.id.tv_status));
        // Once connected, the continue card appears.
        assertEquals(View.VISIBLE, visibility(vpn, R.id.cv_continue));
        // A connection made from the screen carries the lower-case code, "us", unlike the
        // upper-case codes seen when launch connects by itself.
        assertEquals("us", sessionCountry());
    }

    @Test
    public void vpnPageShowsOnceWithDialogTimeOneElseEveryLaunchOrNever() throws Exception {
        // VpnDialogTime 1 shows the page on the first launch; the default country is replaced by
        // Germany.
        Object[] germany = {"VpnDialogTime", 1, "VpnDefaultCountry", Map.of("name", "Germany", "code", "DE", "flag", "")};
        assertEquals(ActivityVPN.class, launch(germany).getClass());
        // The page has been shown: the next launch connects with the stored country and goes on.
        assertEquals(AGC_ActivityStart.class, launch(germany).getClass());
        // Launch connects with the stored code as it is, upper-case "DE".
        assertEquals("DE", sessionCountry());
        // VpnDialogTime 0 shows the page on every launch.
        assertEquals(ActivityVPN.class, launch("VpnDialogTime", 0).getClass());
        // VpnDialog false never shows the page; launch connects with the default "US" and goes on.
        assertEquals(AGC_ActivityStart.class, launch("VpnDialog", false).getClass());
        assertEquals("US", sessionCountry());
        // A failed login skips the VPN.
        assertEquals(AGC_ActivityStart.class, launch("VpnCarrierId", null).getClass());
        assertNull(sessionCountry());
    }

    @Test
    public void connectDisconnectServerPickAndExitPanels() throws Exception {
        Activity vpn = launch();
        // Back while not connected toggles the ll_exit2 panel.
        vpn.onBackPressed();
        assertEquals(View.VISIBLE, visibility(vpn, R.id.ll_exit2));
        vpn.onBackPressed();
        assertEquals(View.GONE, visibility(vpn, R.id.ll_exit2));
        // Row 1 is Japan; picking a non-default server hides the default label.
        pick(vpn, 1);
        assertEquals("Japan", text(vpn, R.id.tv_server));
        assertEquals(View.GONE, visibility(vpn, R.id.tv_default));
        assertEquals(AGC_ActivityStart.class, connect(vpn));
        assertEquals("jp", sessionCountry());

        vpn.onBackPressed();
        // Back while connected shows the other panel, ll_exit, with a native ad placed in its
        // slot.
        assertEquals(View.VISIBLE, visibility(vpn, R.id.ll_exit));
        assertTrue(((ViewGroup) vpn.findViewById(R.id.ll_native_ad)).getChildCount() > 0);
        // Cancel hides the connected exit panel.
        vpn.findViewById(R.id.cv_cancel).performClick();
        assertEquals(View.GONE, visibility(vpn, R.id.ll_exit));

        // Negative keeps the connection; positive disconnects, hides the continue card and leaves
        // no session country.
        answerDisconnect(vpn, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(" Connected", text(vpn, R.id.tv_status));
        answerDisconnect(vpn, DialogInterface.BUTTON_POSITIVE);
        assertEquals(" Not Connected", text(vpn, R.id.tv_status));
        assertEquals(View.GONE, visibility(vpn, R.id.cv_continue));
        assertNull(sessionCountry());

        // Picking a server while connected disconnects; the default one shows its label again.
        connect(vpn);
        // Row 2 is United States, the default server.
        pick(vpn, 2);
        assertEquals(" Not Connected", text(vpn, R.id.tv_status));
        assertEquals("United States", text(vpn, R.id.tv_server));
        assertEquals(View.VISIBLE, visibility(vpn, R.id.tv_default));
        assertNull(sessionCountry());

        // Not connected, so back shows ll_exit2 and its exit button starts the Exit screen.
        vpn.onBackPressed();
        vpn.findViewById(R.id.cv_exit2).performClick();
        assertEquals(AGC_ActivityExit.class.getName(), AppRunner.waitFor(3000).getComponent().getClassName());
        // Connected again, so back shows ll_exit and its exit button starts the Exit screen as
        // well.
        connect(vpn);
        vpn.onBackPressed();
        vpn.findViewById(R.id.cv_exit).performClick();
        assertEquals(AGC_ActivityExit.class.getName(), AppRunner.waitFor(3000).getComponent().getClassName());
    }

    @Test
    public void failedLoginOnConnectPutsTheConnectButtonBack() throws Exception {
        Activity vpn = launch();
        // yg.a is cleared after launch, before the connect tap.
        yg.a.clear();
        vpn.findViewById(R.id.iv_connect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The failed connect attempt returns the screen to idle: status back to " Not Connected",
        // connect button shown, progress view hidden.
        assertEquals(" Not Connected", text(vpn, R.id.tv_status));
        assertEquals(View.VISIBLE, visibility(vpn, R.id.iv_connect));
        assertEquals(View.GONE, visibility(vpn, R.id.iv_processing));
    }

    @Test
    public void emptyServerListLeavesTheDefaultServerOnly() throws Exception {
        // An empty list leaves the server list without an adapter; ExitDialogNativeOnOff false
        // keeps the native ad slot hidden.
        Activity vpn = launch("VpnListCountry", List.of(), "ExitDialogNativeOnOff", false);
        assertNull(((RecyclerView) vpn.findViewById(R.id.rv_server)).getAdapter());
        // Connecting uses the default server, so the session country is "us".
        assertEquals(AGC_ActivityStart.class, connect(vpn));
        assertEquals("us", sessionCountry());
        vpn.onBackPressed();
        assertEquals(View.VISIBLE, visibility(vpn, R.id.ll_exit));
        assertEquals(View.GONE, visibility(vpn, R.id.ll_native_ad));
    }
}
