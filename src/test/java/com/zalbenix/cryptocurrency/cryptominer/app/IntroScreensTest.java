package com.zalbenix.cryptocurrency.cryptominer.app;

import static android.os.Looper.getMainLooper;
import static com.zalbenix.cryptocurrency.cryptominer.app.AppRunner.setConfig;
import static com.zalbenix.cryptocurrency.cryptominer.app.AppRunner.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.*;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.utils.AppUtils;
import configserver.ConfigServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Policy page, Next, Let's go, Start, Start2 and the exit screen, reached from the splash. */
@RunWith(RobolectricTestRunner.class)
public class IntroScreensTest {
    private ConfigServer server;

    /**
     * The arguments must come in key and value pairs; an odd count runs past the end of the array.
     */
    private Activity open(Object... keysAndValues) throws Exception {
        Map<String, Object> changes = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            changes.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        // Some tests call open twice. The previous server is stopped first because the new one
        // binds the same port, which is taken from config_base_url.
        if (server != null) {
            server.stop();
        }
        server = AppRunner.server(changes);
        AGC_ActivityNext.instance = null;
        return AppRunner.launchOnce();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * This is static so GuideMoreAppsTest can use it too; it advances the main looper clock by one
     * second and runs the tasks that fall due.
     */
    static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Each call takes one intent off the queue and returns null once the queue is empty.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void privacyPageShowsThePolicyAndContinueOpensNext() throws Exception {
        // PolicyOnOff 2 makes the splash open the policy page, and LetsGoScreen 2 makes Continue
        // lead to Next.
        Activity web = open("PolicyOnOff", 2, "LetsGoScreen", 2);
        assertEquals(AGC_ActivityWeb.class, web.getClass());
        assertEquals("https://example.com/privacy", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(AGC_ActivityNext.class, tap(R.id.agc_tvContinue).getClass());
        assertTrue(web.isFinishing());
        // Once the page has been shown, AppUtils.shouldOpenWeb reports false for it.
        assertFalse(AppUtils.shouldOpenWeb(web));
    }

    @Test
    public void nextFinishesTheSplashAndStartOpensLetsGo() throws Exception {
        Activity next = open("LetsGoScreen", 2);
        assertEquals(AGC_ActivityNext.class, next.getClass());
        assertTrue(AGC_ActivitySplash.instance.isFinishing());
        // Next's Start button opens Let's go.
        assertEquals(AGC_ActivityLetsGo.class, tap(R.id.vvv_tvStart).getClass());
        assertFalse(AppUtils.shouldOpenNext(next));
    }

    @Test
    public void letsGoStartOpensTheStartScreen() throws Exception {
        open("LetsGoScreen", 2);
        tap(R.id.vvv_tvStart);
        // Let's go uses the same button id, so the second tap opens Start.
        assertEquals(AGC_ActivityStart.class, tap(R.id.vvv_tvStart).getClass());
    }

    @Test
    public void startMenuSharesRatesShowsThePolicyAndOpensStart2() throws Exception {
        // With no changes, the base config routes to Start.
        Activity start = open();
        String listing = "details?id=" + start.getPackageName();
        start.findViewById(R.id.agc_llShare).performClick();
        // Share starts a chooser, and the actual share intent is carried inside it as
        // EXTRA_INTENT.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/" + listing));
        start.findViewById(R.id.agc_llRate).performClick();
        assertEquals("market://" + listing, started().getDataString());
        start.findViewById(R.id.agc_llPrivacy).performClick();
        Intent tab = started();
        assertEquals("https://example.com/privacy", tab.getDataString());
        // The policy opens in a browser tab pinned to that browser package, not in the app's own
        // web screen.
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals(AGC_ActivityStart2.class, tap(R.id.agc_ivStart).getClass());
    }

    @Test
    public void start2StartOpensTheMainScreen() throws Exception {
        assertEquals(AGC_ActivityStart2.class, open("StartScreenOnOff", false).getClass());
        AppRunner.current.findViewById(R.id.agc_ivStart).performClick();
        // waitFor only takes the intent and does not create the main screen, so only its class
        // name is checked.
        assertEquals(AGC_ActivityMain.class.getName(), AppRunner.waitFor(3000).getComponent().getClassName());
    }

    @Test
    public void exitScreenIgnoresBackAndClosesTheAppAfterTwoAndAHalfSeconds() throws Exception {
        // Back on Start shows the exit panel, whose Exit button tap then presses.
        open().onBackPressed();
        Activity exit = tap(R.id.cv_exit);
        assertEquals(AGC_ActivityExit.class, exit.getClass());
        exit.onBackPressed();
        // The screen is still open at 2.4 s and closing by 2.6 s, which brackets the 2.5 s delay.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertFalse(exit.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(exit.isFinishing());
    }

    /** Back shows the exit panel and hides it again; Cancel hides it; Exit goes to the exit screen. */
    private static void checkExitPanel(Activity screen, boolean withAd) {
        View panel = screen.findViewById(R.id.ll_exit);
        ViewGroup ad = screen.findViewById(R.id.ll_native_ad);
        // The first Back shows the panel, the second hides it, the third shows it for Cancel to
        // hide, and the fourth shows it for Exit.
        screen.onBackPressed();
        // Gives the native ad time to load into the panel before checking it.
        idle();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(withAd, ad.getVisibility() == View.VISIBLE && ad.getChildCount() > 0);
        screen.onBackPressed();
        assertEquals(View.GONE, panel.getVisibility());
        screen.onBackPressed();
        screen.findViewById(R.id.cv_cancel).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        screen.onBackPressed();
        // Earlier taps may have moved AppRunner.current, and tap must click this screen.
        AppRunner.current = screen;
        assertEquals(AGC_ActivityExit.class, tap(R.id.cv_exit).getClass());
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void backOnThePolicyPageAndNextTogglesTheExitPanel() throws Exception {
        Activity web = open("PolicyOnOff", 2, "LetsGoScreen", 2);
        checkExitPanel(web, true);
        AppRunner.current = web;
        Activity next = tap(R.id.agc_tvContinue);
        // Changing the stored config here makes Next show its exit panel without an ad.
        setConfig("ExitDialogNativeOnOff", false);
        checkExitPanel(next, false);
    }

    @Test
    public void backOnTheStartScreensBeforeNextTogglesTheExitPanel() throws Exception {
        checkExitPanel(open(), true);
        // The second open restarts the server and launches again, this time landing on Start2.
        checkExitPanel(open("StartScreenOnOff", false), true);
    }

    @Test
    public void backInterstitialClosesLetsGoAndTheStartScreens() throws Exception {
        // This routes Next, then Let's go, then Start2, skipping Start because the start screen is
        // off.
        open("LetsGoScreen", 2, "StartScreenOnOff", false);
        Activity letsGo = tap(R.id.vvv_tvStart);
        Activity start2 = tap(R.id.vvv_tvStart);
        assertEquals(AGC_ActivityStart2.class, start2.getClass());
        start2.findViewById(R.id.agc_ivBack).performClick();
        idle();
        assertTrue(start2.isFinishing());
        // tap had moved AppRunner.current to Start2, so it is pointed back at Let's go.
        AppRunner.current = letsGo;
        setConfig("StartScreenOnOff", true);
        Activity start = tap(R.id.vvv_tvStart);
        start.onBackPressed();
        idle();
        assertTrue(start.isFinishing());
        // Once Next has been shown in this launch, Back on Start closes the screen instead of
        // opening the exit panel.
        assertEquals(View.GONE, start.findViewById(R.id.ll_exit).getVisibility());
        letsGo.onBackPressed();
        idle();
        assertTrue(letsGo.isFinishing());
        // Without Next, Start2 reached from Start goes back through the back interstitial too.
        AGC_ActivityNext.instance = null;
        AppRunner.current = start;
        Activity second = tap(R.id.agc_ivStart);
        second.onBackPressed();
        idle();
        assertTrue(second.isFinishing());
    }

    private static String continueTo(Activity web) {
        web.findViewById(R.id.agc_tvContinue).performClick();
        // The intent is taken but not followed, so the policy page stays open and Continue can be
        // clicked again.
        return started().getComponent().getClassName();
    }

    @Test
    public void policyContinueRoutesByLetsGoScreenAndStartScreenOnOff() throws Exception {
        Activity web = open("PolicyOnOff", 2, "LetsGoScreen", 1);
        assertEquals(AGC_ActivityNext.class.getName(), continueTo(web));
        // Marks Next as already seen in the preferences file named after the package, so the same
        // LetsGoScreen value now leads to Start.
        web.getSharedPreferences(web.getPackageName(), 0).edit().putBoolean("isfirstnext", false).commit();
        assertEquals(AGC_ActivityStart.class.getName(), continueTo(web));
        setConfig("StartScreenOnOff", false);
        assertEquals(AGC_ActivityMain.class.getName(), continueTo(web));
        setConfig("LetsGoScreen", 0);
        // With LetsGoScreen at 0, Continue still goes to the main screen while the start screen is
        // off, and goes to Start once it is back on.
        assertEquals(AGC_ActivityMain.class.getName(), continueTo(web));
        setConfig("StartScreenOnOff", true);
        assertEquals(AGC_ActivityStart.class.getName(), continueTo(web));
    }

    @Test
    public void rateFallsBackToTheWebListingAndMoreAppsNeedsApps() throws Exception {
        // An empty CustomadsData list leaves the more-apps screen with nothing to show.
        Activity start = open("CustomadsData", List.of());
        Application app = RuntimeEnvironment.getApplication();
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With activity checking on, starting an intent that nothing resolves throws. The
        // store-scheme intent then fails, and Rate falls back to the web listing registered above.
        shadowOf(app).checkActivities(true);
        start.findViewById(R.id.agc_llRate).performClick();
        assertEquals(web.getData(), started().getData());
        start.findViewById(R.id.agc_llMore).performClick();
        idle();
        assertEquals("Apps Not Available.", ShadowToast.getTextOfLatestToast());
        // The toast replaces navigation, so nothing is started.
        assertNull(started());
    }
}
