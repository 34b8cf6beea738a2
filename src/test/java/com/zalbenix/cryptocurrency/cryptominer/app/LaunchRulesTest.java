/*
 * Checks the splash screen's launch rules under Robolectric against a local config server: which
 * first screen opens for given policy, LetsGo and start flags, the update dialog for the SKIP and
 * FORCE flags, and the no-internet dialog with its retry. Each case serves the base config with a
 * few keys replaced, then either launches the app through AppRunner or opens the splash directly
 * and waits for its dialogs. One server field holds the running server, so a new launch stops the
 * old one first and the After hook stops the last. The routing test relies on state the app keeps
 * between launches in one test, such as the accepted policy and the end of the first run.
 */
package com.zalbenix.cryptocurrency.cryptominer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityNext;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivitySplash;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityStart;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityStart2;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityWeb;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;

import java.net.URI;
import java.util.Map;

import configserver.ConfigServer;

import unified.vpn.sdk.yg;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The splash's rules: first-screen routing, the update dialog, the no-internet dialog and its retry. */
@RunWith(RobolectricTestRunner.class)
public class LaunchRulesTest {
    /**
     * The server currently answering config requests. At most one is held here at a time; launch
     * replaces it and stopServer stops it after every test.
     */
    private ConfigServer server;

    @After
    public void stopServer() {
        // Stays null when a test ends before serving anything, as the no-internet test does until
        // its retry step.
        if (server != null) {
            server.stop();
        }
    }

    /** Serves the base config with these keys replaced and launches; the second config reply's screen is dropped. */
    private Activity launch(Object... keyValues) throws Exception {
        // Each launch in a test serves its own config, so the previous server is stopped before
        // the next one starts.
        stopServer();
        // changes turns the alternating key, value arguments into the replacements laid over the
        // base config, e.g. "PolicyOnOff", 1 replaces only that key.
        server = AppRunner.server(AppRunner.changes(keyValues));
        return AppRunner.launchOnce();
    }

    /** Opens the splash and waits for a dialog per config request, for the cases that stop on a dialog. */
    private static Dialog splashDialog() {
        // Resets AdManager.mInstance and clears yg.a so this splash does not inherit state from an
        // earlier launch in the same test run.
        AdManager.mInstance = null;
        yg.a.clear();
        AppRunner.current = Robolectric.buildActivity(AGC_ActivitySplash.class).setup().get();
        // Two dialogs are awaited, one per config request, and the newest, the second, is
        // returned.
        return dialogs(2);
    }

    /** Runs the app until this many more dialogs have been shown, and returns the newest. */
    private static Dialog dialogs(int more) {
        // ShadowDialog's list keeps every dialog shown so far, so the target is relative: with 2
        // already shown and more = 1, it waits for the third.
        int count = ShadowDialog.getShownDialogs().size() + more;
        // A 20-second wall-clock cap keeps the loop from hanging. On timeout the latest dialog so
        // far is returned, which may be an older one or null, so the caller's assertions fail
        // instead.
        long end = System.currentTimeMillis() + 20_000;
        while (ShadowDialog.getShownDialogs().size() < count && System.currentTimeMillis() < end) {
            // Each pass lets the app run for 50 ms so its requests and posted work can progress
            // between checks.
            AppRunner.waitFor(50);
        }
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstScreenFollowsPolicyLetsGoAndStartFlags() throws Exception {
        // PolicyOnOff 1 with the policy not yet accepted opens the Web policy screen; its continue
        // button leads to Next.
        Activity web = launch("PolicyOnOff", 1, "LetsGoScreen", 1);
        assertEquals(AGC_ActivityWeb.class, web.getClass());
        web.findViewById(R.id.agc_tvContinue).performClick();
        // next waits up to 3000 ms for the next activity to start and returns it.
        assertEquals(AGC_ActivityNext.class, AppRunner.next(3000).getClass());
        // Policy accepted: LetsGo 1 shows Next while its first run lasts; Next's Start ends it.
        Activity next = launch("PolicyOnOff", 1, "LetsGoScreen", 1);
        assertEquals(AGC_ActivityNext.class, next.getClass());
        // Tapping Start on Next ends the first run, so the third launch with the same flags opens
        // Start.
        next.findViewById(R.id.vvv_tvStart).performClick();
        // Gives the Start tap time to save its state before the next launch reads it.
        AppRunner.waitFor(3000);
        assertEquals(AGC_ActivityStart.class, launch("PolicyOnOff", 1, "LetsGoScreen", 1).getClass());
        // PolicyOnOff 2 opens the Web screen even though the policy was accepted earlier in this
        // test.
        assertEquals(AGC_ActivityWeb.class, launch("PolicyOnOff", 2).getClass());
        // LetsGoScreen 2 opens Next even after the first run has ended.
        assertEquals(AGC_ActivityNext.class, launch("LetsGoScreen", 2).getClass());
        // StartScreenOnOff false routes to Start2 where the same flags otherwise reach Start.
        assertEquals(AGC_ActivityStart2.class, launch("LetsGoScreen", 1, "StartScreenOnOff", false).getClass());
    }

    @Test
    public void updateDialogOffersSkipOnlyWithFlagSkip() throws Exception {
        // The server is set directly rather than through launch, because splashDialog opens the
        // splash itself; version 2 with flag SKIP brings up the update dialog.
        server = AppRunner.server(AppRunner.changes("flag", "SKIP", "version", 2, "buttonName", "Update now", "buttonSkip", "Later"));
        Dialog dialog = splashDialog();
        assertEquals("Update available", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("A new version of the app is ready.", ((TextView) dialog.findViewById(R.id.tv_description)).getText().toString());
        assertEquals("Update now", ((TextView) dialog.findViewById(R.id.tv_update)).getText().toString());
        TextView skip = dialog.findViewById(R.id.tv_skip);
        assertEquals("Later", skip.getText().toString());
        // With SKIP, Later dismisses the dialog and the launch goes on to Start.
        skip.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(AGC_ActivityStart.class, AppRunner.next(3000).getClass());
        // Stopped by hand here, since the After hook only stops the server held at the end.
        server.stop();

        server = AppRunner.server(AppRunner.changes("flag", "FORCE", "version", 2));
        dialog = splashDialog();
        // FORCE hides the skip button, and back leaves the dialog open.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_skip).getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_update).performClick();
        // The update button starts a view intent for this package's store page; waitFor returns
        // that intent.
        Intent update = AppRunner.waitFor(3000);
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.zalbenix.cryptocurrency.cryptominer.app", update.getDataString());
        // Below version 1 an update flag is no reason to stop.
        assertEquals(AGC_ActivityStart.class, launch("flag", "FORCE", "version", 0).getClass());
    }

    @Test
    public void noInternetDialogUntilAReplyDecryptsThenRetryGoesOn() throws Exception {
        // No server runs yet, so both config requests fail and the splash shows the no-internet
        // dialog, which back does not close.
        Dialog dialog = splashDialog();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The port is taken from the app's configured base URL so the new server answers where the
        // app sends its requests.
        int port = URI.create(app.getString(R.string.config_base_url)).getPort();
        // This server encrypts with a key other than the app's, so its replies never lead on.
        server = new ConfigServer(port, "not-the-app-key!", app.getString(R.string.config_iv), AppRunner.BASE_CONFIG);
        server.start();
        // Retry closes the current dialog and asks again; the reply fails, so a new no-internet
        // dialog instance appears.
        dialog.findViewById(R.id.tv_retry).performClick();
        assertFalse(dialog.isShowing());
        Dialog again = dialogs(1);
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());
        server.stop();
        // Map.of() serves the base config unchanged with the app's own key, so this retry
        // succeeds.
        server = AppRunner.server(Map.of());
        again.findViewById(R.id.tv_retry).performClick();
        // A longer 5000 ms wait covers the retry's request and the routing that follows it.
        assertEquals(AGC_ActivityStart.class, AppRunner.next(5000).getClass());
    }
}
