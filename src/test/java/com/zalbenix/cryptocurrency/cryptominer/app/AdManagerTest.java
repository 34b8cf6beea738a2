/*
 * Robolectric tests that launch the app against a ConfigServer built from chosen config keys, then
 * drive AdManager's gates and placements. They check when callbacks run, which platform fills a
 * slot, and what the splash and foreground app-open ads do. gate and filled turn each result into
 * a short string to compare, and shownFullScreenAds counts shown full-screen ads from the AdMob
 * log.
 */
package com.zalbenix.cryptocurrency.cryptominer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.onesignal.OneSignal;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivitySplash;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityStart;
import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityStart2;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;

import java.lang.reflect.Field;
import java.util.Map;

import configserver.ConfigServer;

import unified.vpn.sdk.yg;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** AdManager's gates, fallback chain and placements, driven through the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Activity screen;
    private AdManager ads;
    /**
     * Callback count, reset before each gated call so one value tells whether that call ran.
     */
    private int runs;

    @Before
    public void reset() {
        // The static native list and firstRun outlive a test, so both are reset here. firstRun
        // true also keeps AppOpenManager from showing foreground ads while a launch runs.
        AdManager.facebookNativeAds.clear();
        MyApplication.firstRun = true;
    }

    @Test
    public void startTapTriesAnInterstitialOnTheFirstAndEveryNthTap() throws Exception {
        launch("InterIntervalCount", 2, "WhichOneSplashAppOpen", 2);
        View start = screen.findViewById(R.id.agc_ivStart);
        StringBuilder taps = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            start.performClick();
            // No started screen right after the tap means the callback is waiting on an ad; a
            // started screen means it ran at once.
            taps.append(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null ? "ad " : "- ");
            Intent opened = AppRunner.waitFor(3000);
            assertEquals(AGC_ActivityStart2.class.getName(), opened.getComponent().getClassName());
            // No further screen starts, so the callback ran exactly once per tap.
            assertNull(AppRunner.waitFor(200));
        }
        assertEquals("ad - ad ", taps.toString());
    }

    @Test
    public void gatesCountTheirOwnCalls() throws Exception {
        launch("InterIntervalCount", 3, "BackInterIntervalCount", 2, "WhichOneSplashAppOpen", 2);
        // Interval 3 shows an ad on calls 1, 4 and 7. The back gate at interval 2 shows on calls 2
        // and 4, counted apart from the interstitial calls. The main and exit gates show every
        // time.
        assertEquals("ad - - ad - - ad ", gate(7, () -> ads.callInterstitialAd(this::run)));
        assertEquals("- ad - ad ", gate(4, () -> ads.callBackInterstitialAd(this::run)));
        assertEquals("ad ad ", gate(2, () -> ads.callInterstitialMainAd(this::run)));
        assertEquals("ad ", gate(1, () -> ads.callExitInterstitialAd(this::run)));
    }

    @Test
    public void intervalZeroOrExitOffOrAdsOffRunEveryCallbackAtOnce() throws Exception {
        // With both intervals 0 and the exit ad off, all four gates run the callback at once.
        launch("InterIntervalCount", 0, "BackInterIntervalCount", 0, "ExitInterOnOff", false);
        assertEquals("- - ", gate(2, () -> ads.callInterstitialAd(this::run)));
        assertEquals("- - ", gate(2, () -> ads.callBackInterstitialAd(this::run)));
        assertEquals("- ", gate(1, () -> ads.callInterstitialMainAd(this::run)));
        assertEquals("- ", gate(1, () -> ads.callExitInterstitialAd(this::run)));
        launch("AdsOnOff", false);
        assertEquals("- - ", gate(2, () -> ads.callInterstitialAd(this::run)));
        assertEquals("- ", gate(1, () -> ads.callBackInterstitialAd(this::run)));
        assertEquals("- ", gate(1, () -> ads.callInterstitialMainAd(this::run)));
        assertEquals("- ", gate(1, () -> ads.callExitInterstitialAd(this::run)));
        // An empty result means the placement removed the placeholder and added no text.
        assertEquals("", filled(c -> ads.callNative(c)));
        assertEquals("", filled(c -> ads.callBannerAd(c)));
    }

    @Test
    public void eachPlatformsInterstitialRunsTheCallbackOnceAndACallDuringItIsDropped() throws Exception {
        for (String platform : new String[] {"GO", "FB", "AL", "AN"}) {
            launch("AdsPriority", platform);
            runs = 0;
            ads.callInterstitialMainAd(this::run);
            // This call lands while the first ad is up and is dropped, so runs must end at 1, not
            // 101.
            ads.callInterstitialMainAd(() -> runs += 100);
            assertEquals(platform, 0, runs);
            idle();
            idle();
            assertEquals(platform, 1, runs);
        }
    }

    @Test
    public void aPlatformWithAnEmptyUnitHandsOnAndTheChainStopsAtItsEnd() throws Exception {
        for (String first : new String[] {"FB", "AN", "AL"}) {
            // Each first platform has an empty unit, so both the main and back gates get their ad
            // from GO after it.
            launch("AdsPriority", first + ",GO", "BackInterIntervalCount", 1,
                    "FacebookInterAds", "", "AppNextInterAds", "", "AppLovinInterAds", "");
            assertEquals(first, "ad ", gate(1, () -> ads.callInterstitialMainAd(this::run)));
            assertEquals(first, "ad ", gate(1, () -> ads.callBackInterstitialAd(this::run)));
        }
        // FB's native unit is empty, so the native slot hands on to AL.
        launch("AdsPriority", "FB,AL,GO", "FacebookNativeAds", "");
        assertTrue(filled(c -> ads.callNative(c)).contains("test-al-native"));

        // PriorityType 2 moves each native call one entry along, and an empty unit hands on only
        // toward the list's end, never round to its start. The calls therefore go: FB fills
        // nothing, GO fills, FB fills nothing.
        launch("AdsPriority", "GO,FB", "PriorityType", 2, "FacebookNativeAds", "", "GoogleInterAds", "", "FacebookInterAds", "");
        // Start's own native took GO's ad, so the rotation stands at FB, the last entry.
        assertEquals("", filled(c -> ads.callNative(c)));
        assertTrue(filled(c -> ads.callNative(c)).contains("test-admob-native"));
        assertEquals("", filled(c -> ads.callNative(c)));
        // Both interstitial units are empty, so every main call runs its callback at once.
        assertEquals("- - - ", gate(3, () -> ads.callInterstitialMainAd(this::run)));
    }

    @Test
    public void modeZeroEmptiesEachPlacement() throws Exception {
        // Mode 0 for every native and banner choice, plus the native banner switched off, leaves
        // all five slots empty.
        launch("WhichOneAllNative", 0, "WhichOneBannerNative", 0, "WhichOneListNative", 0, "NativeBannerOnOff", false);
        assertEquals("", filled(c -> ads.callNative(c)));
        assertEquals("", filled(c -> ads.callNative2(c)));
        assertEquals("", filled(c -> ads.callBannerAd(c)));
        assertEquals("", filled(c -> ads.callListNative(c)));
        assertEquals("", filled(c -> ads.callNativeBanner(c)));
    }

    @Test
    public void startShowsTheNativeAndBannerInTheConfigsColoursAndButtonText() throws Exception {
        launch("NativeButtonText", "Get it", "NativeBackgroundColor", "#102030", "NativeButtonTextColor", "#FFEEDD");
        // Start's own native and banner slots both carry the config's button text, button text
        // colour and card colour.
        for (int id : new int[] {R.id.ad_native, R.id.ad_banner}) {
            ViewGroup container = screen.findViewById(id);
            assertTrue(texts(container).contains("test-admob-native"));
            TextView button = container.findViewById(R.id.ad_call_to_action);
            assertEquals("Get it", button.getText().toString());
            assertEquals(Color.parseColor("#FFEEDD"), button.getCurrentTextColor());
            CardView card = container.findViewById(R.id.cv_native_ad);
            assertEquals(Color.parseColor("#102030"), card.getCardBackgroundColor().getDefaultColor());
        }
        assertTrue(filled(c -> ads.callListNative(c)).contains("test-admob-native"));
        assertTrue(filled(c -> ads.callNativeBanner(c)).contains("test-admob-native"));

        // With the button text switch off, the call-to-action reads "Open". Banner mode 2 puts a
        // banner ad rather than a native into the banner slot.
        launch("NativeButtonTextOnOff", false, "WhichOneBannerNative", 2);
        TextView button = screen.findViewById(R.id.ad_native).findViewById(R.id.ad_call_to_action);
        assertEquals("Open", button.getText().toString());
        assertTrue(texts(screen.findViewById(R.id.ad_banner)).contains("test-admob-banner"));
    }

    @Test
    public void splashShowsTheAppOpenAdByItsTimeSetting() throws Exception {
        // Counts are running totals. AppOpenTime 0 shows none, 1 shows one and sets
        // show_app_open_ad, a second launch at 1 adds none, and 2 with an empty app-open unit adds
        // none.
        launch("WhichOneSplashAppOpen", 2, "AppOpenTime", 0);
        assertEquals(0, shownFullScreenAds());
        launch("WhichOneSplashAppOpen", 2, "AppOpenTime", 1);
        assertEquals(1, shownFullScreenAds());
        assertTrue(MyApplication.prefs.getBoolean("show_app_open_ad", false));
        launch("WhichOneSplashAppOpen", 2, "AppOpenTime", 1);
        assertEquals(1, shownFullScreenAds());
        launch("WhichOneSplashAppOpen", 2, "AppOpenTime", 2, "GoogleAppOpenAds", "");
        assertEquals(1, shownFullScreenAds());
    }

    @Test
    public void appOpenManagerShowsAnAdOnlyWhenTheAppComesBackToTheForeground() throws Exception {
        ConfigServer server = AppRunner.server(Map.of("WhichOneSplashAppOpen", 0, "AppOpenTime", 2, "InterIntervalCount", 0));
        ActivityController<AGC_ActivitySplash> splash;
        Intent opened;
        try {
            // Clears AdManager.mInstance so this splash does not start with the previous test's
            // instance.
            AdManager.mInstance = null;
            yg.a.clear();
            splash = Robolectric.buildActivity(AGC_ActivitySplash.class).setup();
            opened = AppRunner.waitFor(10_000);
        } finally {
            server.stop();
        }
        // The lifecycle is driven by hand in Android's order, where each next screen starts before
        // the previous one stops. AppOpenManager's started set therefore never empties and no
        // app-open ad shows; Start's resume also ends firstRun.
        splash.pause();
        ActivityController<AGC_ActivityStart> start = Robolectric.buildActivity(AGC_ActivityStart.class, opened).setup();
        splash.stop();
        start.get().findViewById(R.id.agc_ivStart).performClick();
        opened = AppRunner.waitFor(3000);
        start.pause();
        ActivityController<AGC_ActivityStart2> start2 = Robolectric.buildActivity(AGC_ActivityStart2.class, opened).setup();
        start.stop();
        idle();
        assertEquals(0, shownFullScreenAds());

        // Stopping the last screen empties the set, and restarting it counts as a return to the
        // foreground, so one ad loads and shows.
        start2.pause().stop();
        start2.restart().resume();
        idle();
        assertEquals(1, shownFullScreenAds());
    }

    @Test
    public void oneSignalStartsWithTheConfiguredAppId() throws Exception {
        // OneSignal's appId is read and cleared through reflection, so a value from an earlier
        // launch cannot pass the test.
        Field appId = OneSignal.class.getDeclaredField("appId");
        appId.setAccessible(true);
        appId.set(null, null);
        launch();
        assertNull(appId.get(null));
        launch("OneSignalAppId", "os-app-id");
        assertEquals("os-app-id", appId.get(null));
    }

    @Test
    public void privacyOpensThePolicyLinkAsACustomTabOrSaysComingSoon() throws Exception {
        launch();
        screen.findViewById(R.id.agc_llPrivacy).performClick();
        Intent tab = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://example.com/privacy", tab.getDataString());
        // The customtabs session extra shows the link went out as a Custom Tab rather than a plain
        // browser view.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));

        launch("PolicyLink", "");
        screen.findViewById(R.id.agc_llPrivacy).performClick();
        // An empty PolicyLink starts nothing and shows a toast instead.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("Coming Soon...", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    private void run() {
        runs++;
    }

    private void launch(Object... keyValues) throws Exception {
        // The server is stopped in finally, so a failing launch does not leave it running.
        ConfigServer server = AppRunner.server(AppRunner.changes(keyValues));
        try {
            screen = AppRunner.launch();
        } finally {
            server.stop();
        }
        assertNotNull(screen);
        idle();
        ads = AdManager.getInstance(screen);
    }

    /** Full-screen AdMob ads (interstitial or app-open) the stand-in has shown. */
    private static int shownFullScreenAds() {
        // ShadowLog keeps every line for the whole test, so the count is cumulative across
        // launches.
        return (int) ShadowLog.getLogsForTag("AdMob").stream().filter(l -> l.msg.startsWith("Showing")).count();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calls a gate n times; "ad" where the callback waited for the ad, "-" where it ran at once. Each runs once. */
    private String gate(int n, Runnable call) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) {
            // Reset per call so runs shows whether this call ran the callback before idling; after
            // idling it must be exactly 1.
            runs = 0;
            call.run();
            s.append(runs == 0 ? "ad " : "- ");
            idle();
            assertEquals(1, runs);
        }
        return s.toString();
    }

    interface Placement {
        void fill(ViewGroup container);
    }

    /** The texts a placement leaves in a container that held a placeholder. */
    private String filled(Placement placement) {
        // The "old" placeholder shows whether the placement replaced the container's content: a
        // slot left alone returns "old ".
        FrameLayout container = new FrameLayout(screen);
        TextView old = new TextView(screen);
        old.setText("old");
        container.addView(old);
        placement.fill(container);
        idle();
        return texts(container);
    }

    private static String texts(View view) {
        // A TextView, buttons included, yields its own text plus a space and is not descended
        // into; groups join their children's texts depth-first.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder s = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                s.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return s.toString();
    }
}
