/*
 * Coordinates banner, native, in-list native, interstitial and splash ads across Google Mobile
 * Ads, Facebook Audience Network, AppLovin MAX and Appnext, trying platforms in the order of a
 * comma-separated priority string read from responseData. The constructor initializes the SDKs,
 * parses that string and preloads ads for each listed platform; SDK callbacks then fill ad fields
 * and set per-slot ready flags. The public call methods pick a start index per format, show the
 * ready ad there, clear its flag and request a replacement, or step to the next entry until the
 * list ends. Interstitial requests hold one pending MyCallback at a time, released through
 * interstitialCallBack.
 */
package com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import app.utils.TextViewUtils;
import app.utils.ViewUtils;
import androidx.cardview.widget.CardView;

import browser.TabIntent;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.base.Appnext;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdRequest;
import com.zalbenix.cryptocurrency.cryptominer.app.MyApplication;
import com.zalbenix.cryptocurrency.cryptominer.app.R;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.onesignal.OneSignal;

import androidx.core.app.BundleCompat;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.core.view.ViewCompat;

/**
 * Reached through getInstance, which keeps a single instance but overwrites the static activity on
 * every call; each load, dialog and inflation below uses that latest Activity, while responseData
 * and the parsed priority stay as they were read when the instance was first built.
 */
public class AdManager {

    private final String TAG = "AdManager";

    /**
     * Settings object obtained once in the constructor; ad unit ids, on/off switches, interval
     * counts, layout modes, colors and the priority string all come from it through getters at the
     * moment each decision is made, except the priority string, which is parsed into adsPriority
     * once.
     */
    public ResponseData responseData;

    /**
     * Replaced by every getInstance call, so the instance works against whichever Activity called
     * last; dialogs, ad loads, view inflation and getAdSize all take their context from here.
     */
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    /**
     * Created by the first getInstance call; later calls return it unchanged apart from swapping
     * the static activity.
     */
    @SuppressLint("StaticFieldLeak")
    public static AdManager mInstance;

    /**
     * Rebuilt at the start of each interstitial attempt; interstitialCallBack dismisses it if it
     * is still on screen when the flow ends.
     */
    private Dialog dialog;

    /**
     * Starts at -1 so the first accepted callInterstitialAd raises it to 0, and 0 % n == 0 tries
     * an ad at once. With an interval of 3 the counts run 0, 1, 2, 3, so ads are tried on the
     * first and fourth calls.
     */
    private int count_click = -1;
    /**
     * Starts at 0, so the first back press makes it 1; with a back interval of 2 the ad attempt
     * happens on the second, fourth and every later even press.
     */
    private int count_back_click = 0;
    /**
     * Cursors into googleNativeAds and facebookNativeAds; each advances after a shown list ad and
     * wraps to 0 once it passes the last element.
     */
    private int count_list_native_admob = 0;
    private int count_list_native_fb = 0;
    /**
     * True when no interstitial flow is pending. The interstitial entry points set it false and
     * drop any further call, callback included, until interstitialCallBack runs a stored callback
     * and sets it back to true.
     */
    private Boolean isCallBackCalled = true;
    /**
     * Ready flags for the three single-slot AdMob native ads; the load callbacks set them, and the
     * show paths clear them so the matching loader will request a replacement.
     */
    private boolean isNativeAdLoaded = false, isNativeBannerAdLoaded = false, isMiniNativeBannerAdLoaded = false;
    /**
     * Pool for AdMob list natives, grown by up to five ads per loadAdmobListNativeAd call; the
     * shown code only adds to it, so ads are reused in rotation once the cursor wraps.
     */
    private final ArrayList<com.google.android.gms.ads.nativead.NativeAd> googleNativeAds = new ArrayList<>();

    /**
     * Static pool of Facebook native ads shared across instances; preloadFacebookAd tops it up
     * only while it holds fewer than 15 entries, and the list-native paths reuse its entries in
     * rotation.
     */
    public static ArrayList<NativeAd> facebookNativeAds = new ArrayList<>();

    private InterstitialAd facebookInterstitial;
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    private com.google.android.gms.ads.nativead.NativeAd mNativeAd, mNativeBannerAd, mMiniNativeBannerAd;
    private com.google.android.gms.ads.AdView googleBannerAd;
    private AdView extraFacebookBannerAd, facebookBannerAd;
    private NativeAd facebookNativeAd, facebookNativeBannerAd, facebookMiniNativeBannerAd;

    /**
     * Priority entries are compared with these keys using equalsIgnoreCase when showing and exact
     * List.contains when preloading. Entries are not trimmed, so a priority of "GO, FB" yields "
     * FB", which matches no key and is skipped by every dispatcher.
     */
    private String KEY_ADMOB = "GO", KEY_FACEBOOK = "FB", KEY_APPLOVIN = "AL", KEY_APPNEXT = "AN";
    /**
     * Each which* index points into adsPriority for one format and persists between calls;
     * whichNative is shared by callNative, callNative2 and callNativeBanner. retryAttempt counts
     * consecutive AppLovin interstitial load failures for the backoff delay.
     */
    private int whichInterstitial = 0, whichInsideList = 0, whichNative = 0, whichBanner = 0, retryAttempt = 0;
    /**
     * Set by setAdsPriority before any preload or show; every which* index is kept within its
     * length by the show and step methods.
     */
    private String[] adsPriority;
    /**
     * isFromSecond records whether the latest native request came from callNative2; the remaining
     * flags mark single preloaded banners and natives as ready to show.
     */
    private boolean isFromSecond = false, isGoogleBannerLoaded, isFacebookBannerLoaded, isFacebookNativeLoaded, isFacebookNativeBannerLoaded, isFacebookMiniNativeBannerLoaded;
    private BannerView extraAppNextBannerAd, appNextBannerAd;
    private RewardedVideo appNextRewarded;
    private boolean isAppNextNativeBannerLoaded, isAppNextBannerLoaded, isAppNextNativeLoaded, isAppNextRewardedLoaded, isAppNextMiniNativeBannerLoaded;
    private Interstitial appNextInterstitial;
    private boolean isAppLovinSquareNativeLoaded, isAppLovinNativeBannerLoaded, isAppLovinNativeLoaded, isAppLovinBannerLoaded, isAppLovinRewardedLoaded, isAppLovinMiniNativeBannerLoaded;
    private MaxAdView extraAppLovinBannerAd, appLovinBannerAd;
    private MaxNativeAdView appLovinMiniNativeBannerAd, appLovinNativeAd, appLovinNativeBannerAd, appLovinSquareNativeAd;
    private AppLovinIncentivizedInterstitial appLovinRewarded;
    private MaxInterstitialAd appLovinInterstitial;
    private com.appnext.nativeads.NativeAd appNextNativeAd, appNextNativeBannerAd, appNextMiniNativeBannerAd;
    private int listAdPos = 0;
    /**
     * Pools filled by the multiple-native loaders, which issue 15 requests per call; their sizes
     * decide whether the preload methods ask for more.
     */
    private List<com.appnext.nativeads.NativeAd> appNextNativeAds = new ArrayList<>();
    private List<MaxNativeAdView> appLovinNativeAds = new ArrayList<>();
    /**
     * Continuation for the pending interstitial flow; interstitialCallBack runs it once and clears
     * it, so SDK callbacks that fire afterwards find nothing to run.
     */
    private MyCallback interstitialAdCallback;

    /**
     * Continuation passed to the interstitial and splash entry points; it runs when the ad flow
     * ends, whether an ad was shown, failed to load or display, or was skipped by the interval
     * rules.
     */
    public interface MyCallback {
        void callbackCall();
    }

    /**
     * Targets Chrome explicitly; if starting that intent throws, for example because the package
     * is not installed, the catch starts a plain ACTION_VIEW for the same Uri, which any browser
     * can handle.
     */
    private void openCustomTab(Context context, TabIntent customTabsIntent, Uri uri) {
        try {
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.intent.setData(uri);
            ContextCompat.startActivity(context, customTabsIntent.intent, null);
        } catch (Exception e) {
            e.printStackTrace();
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Builds a new MaxAdView on each call unless one is already flagged ready; showSequenceBanner
     * clears the flag after attaching the banner, which lets this method replace the field while
     * the shown view stays in its container.
     */
    private void preloadAppLovinBannerAd() {
        if (isAppLovinBannerLoaded)
            return;

        appLovinBannerAd = new MaxAdView(responseData.getAppLovinBannerAds(), activity);

        // A generated id gives each newly built banner a unique view id before it is placed in a
        // layout.
        appLovinBannerAd.setId(ViewCompat.generateViewId());


        // Converts the adaptive banner height from dp to pixels for the layout params; a height of
        // 50 dp on a screen of density 2.0 gives 100 px.
        int heightPx = AppLovinSdkUtils.dpToPx(activity, MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight());

        appLovinBannerAd.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));

        // Asks MAX for an adaptive banner, matching the adaptive height used for the layout params
        // above.
        appLovinBannerAd.setExtraParameter("adaptive_banner", "true");

        appLovinBannerAd.loadAd();

        // Only the load and failure callbacks do work: success marks the banner ready for
        // showSequenceBanner, and a failed load or display clears the flag so the next banner
        // request preloads again.
        MaxAdViewAdListener maxAdViewAdListener = new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd maxAd) {

            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {

            }

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                isAppLovinBannerLoaded = true;
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {

            }

            @Override
            public void onAdHidden(MaxAd maxAd) {

            }

            @Override
            public void onAdClicked(MaxAd maxAd) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError maxError) {
                isAppLovinBannerLoaded = false;
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                isAppLovinBannerLoaded = false;
            }
        };

        appLovinBannerAd.setListener(maxAdViewAdListener);
    }

    /**
     * Opens the policy link in a Custom Tab assembled by hand from the support-library extra keys,
     * with the app's main theme color on the toolbar.
     */
    public void privacy(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle bundle = new Bundle();
        // A session extra, even with a null binder, is what makes a Custom Tabs browser treat this
        // ACTION_VIEW intent as a tab request.
        BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);

        intent.putExtras(bundle);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(context, R.color.main_theme_color));


        // An empty link shows a toast instead of opening anything; the link is compared with
        // equals, so a null link would throw here.
        if (!responseData.getPolicyLink().equals("")) {
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

            TabIntent tabIntent = new TabIntent(intent, null);

            // The prepared intent goes through openCustomTab, which falls back to a plain view
            // intent if Chrome cannot take it.
            openCustomTab(context, tabIntent, Uri.parse(responseData.getPolicyLink()));
        } else {
            Toast.makeText(context, "Coming Soon...", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Each MAX native loader fills a view built from a binder that maps the layout's ids to title,
     * body, advertiser, icon, media, options and call-to-action slots; a new view is made for
     * every load because a filled view is handed to a container.
     */
    private MaxNativeAdView createMiniNativeBannerAdView() {
        // Create views
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.ads_mini_nb_app_lovin)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.ad_call_to_action)
                .build();
        return new MaxNativeAdView(binder, activity);
    }

    /**
     * Same binder ids as the mini variant but on the full native layout; it also backs each of the
     * 15 pool requests in loadAppLovinMultipleNative.
     */
    private MaxNativeAdView createNativeAdView() {
        // Create views
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.ads_nativ_app_lovin)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.ad_call_to_action)
                .build();
        return new MaxNativeAdView(binder, activity);
    }

    /**
     * Native banner variant of the same binder, on its own layout resource.
     */
    private MaxNativeAdView createNativeBannerAdView() {
        // Create views
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.ads_nb_app_lovin)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.ad_call_to_action)
                .build();
        return new MaxNativeAdView(binder, activity);
    }

    /**
     * Uses the same layout as createNativeAdView, so square and full AppLovin natives render with
     * one layout and differ only in which slot holds them.
     */
    private MaxNativeAdView createSquareNativeAdView() {
        // Create views
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.ads_nativ_app_lovin)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.ad_call_to_action)
                .build();
        return new MaxNativeAdView(binder, activity);
    }

    /**
     * Width in dp is screen pixels divided by density, truncated: 1080 px at density 2.75 gives
     * 392 dp. The Google SDK then returns an anchored adaptive banner size for that width in the
     * current orientation.
     */
    private AdSize getAdSize() {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Overwrites the static activity before the null check, so even a call that only returns the
     * existing instance changes which Activity later loads and inflations use.
     */
    public static AdManager getInstance(Activity activity) {
        AdManager.activity = activity;

        if (mInstance == null) {
            // The constructor runs once, on the first call, with that call's Activity.
            mInstance = new AdManager(activity);
        }
        return mInstance;
    }

    /**
     * OneSignal is set up whenever its app id is non-empty, regardless of the ads switch; SDK
     * initialization, priority parsing and preloading happen only when ads are on, so with ads off
     * adsPriority stays null, and every public entry point checks the same switch before reaching
     * it.
     */
    public AdManager(Activity activity) {
        this.responseData = MyApplication.instance.getResponseData(activity);

        if (!responseData.getOneSignalAppId().equals("")) {
            OneSignal.g = 7;
            OneSignal.f_3 = 1;
            OneSignal.initWithContext(MyApplication.instance);
            OneSignal.setAppId(responseData.getOneSignalAppId());
        }

        if (responseData.getAdsOnOff()) {

            initAd();

            // An AppOpenManager is created whenever the app-open time setting is non-zero; it is
            // built with the application object rather than the Activity, and the reference is not
            // kept.
            if (MyApplication.instance.getResponseData(activity).getAppOpenTime() != 0)
                new AppOpenManager(MyApplication.instance, MyApplication.instance.getResponseData(activity).getGoogleAppOpenAds(), MyApplication.instance.getResponseData(activity).getAdsOnOff());

            // The priority list must be parsed before preloadAds, which reads it to decide which
            // platforms to load.
            setAdsPriority();

            // Preloading only starts platforms named in the priority list; anything else is loaded
            // on demand by the show paths.
            preloadAds();
        }
    }

    /**
     * Loads only when the unit id is non-empty and no ad is cached; mInterstitialAd doubles as the
     * ready flag, which the show paths test for null.
     */
    private void loadAdmobInterstitialAd() {
        if (!responseData.getGoogleInterAds().isEmpty()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            if (mInterstitialAd == null) {
                com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, responseData.getGoogleInterAds(), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves the field null, so the next show attempt requests
                        // another load and moves on to the next platform.
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;

                        // Dismissal and show failure both end the pending flow, drop the used ad
                        // and start the next load, so a fresh ad is already on its way before the
                        // next interstitial request.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                interstitialCallBack();
                                // Clearing the reference before the reload matters:
                                // loadAdmobInterstitialAd skips loading while mInterstitialAd is
                                // non-null.
                                mInterstitialAd = null;
                                loadAdmobInterstitialAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                interstitialCallBack();
                                mInterstitialAd = null;
                                loadAdmobInterstitialAd();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Gated on the list-native setting being non-zero, so with that setting at 0 this slot never
     * loads and callNative's AdMob branch moves on to the next platform.
     */
    private void loadAdmobLargeNativeAd() {

        if (responseData.getWhichOneListNative() != 0) {

            if (!responseData.getGoogleNativeAds().isEmpty()) {
                // The flag is set only when a load completes, so calls made while a request is
                // still in flight start another request.
                if (!isNativeAdLoaded) {
                    AdLoader adLoader = new AdLoader.Builder(activity, responseData.getGoogleNativeAds())
                            .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                                    // The loaded ad replaces any earlier one in the field;
                                    // showSequenceNative reads it while the flag is true.
                                    mNativeAd = nativeAd;
                                    isNativeAdLoaded = true;
                                }
                            })
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    isNativeAdLoaded = false;
                                }
                            })
                            .withNativeAdOptions(new NativeAdOptions.Builder().build()).build();

                    adLoader.loadAd(new AdRequest.Builder().build());
                }
            }
        }
    }

    /**
     * Serves the mini native banner mode of showSequenceBanner from the same Google native unit,
     * with the same list-native gate as the other single-slot AdMob loaders.
     */
    private void loadAdmobMiniNativeBannerAd() {

        if (responseData.getWhichOneListNative() != 0) {

            if (!responseData.getGoogleNativeAds().isEmpty()) {
                if (!isMiniNativeBannerAdLoaded) {
                    AdLoader adLoader = new AdLoader.Builder(activity, responseData.getGoogleNativeAds())
                            .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                                    mMiniNativeBannerAd = nativeAd;
                                    isMiniNativeBannerAdLoaded = true;
                                }
                            })
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    isMiniNativeBannerAdLoaded = false;
                                }
                            })
                            .withNativeAdOptions(new NativeAdOptions.Builder().build()).build();

                    adLoader.loadAd(new AdRequest.Builder().build());
                }
            }
        }
    }

    /**
     * Serves showSequenceNativeBanner's AdMob branch; same unit, gate and flag pattern as the
     * other AdMob native loaders.
     */
    private void loadAdmobNativeBannerAd() {

        if (responseData.getWhichOneListNative() != 0) {

            if (!responseData.getGoogleNativeAds().isEmpty()) {
                if (!isNativeBannerAdLoaded) {
                    AdLoader adLoader = new AdLoader.Builder(activity, responseData.getGoogleNativeAds())
                            .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                                    mNativeBannerAd = nativeAd;
                                    isNativeBannerAdLoaded = true;
                                }
                            })
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    isNativeBannerAdLoaded = false;
                                }
                            })
                            .withNativeAdOptions(new NativeAdOptions.Builder().build()).build();

                    adLoader.loadAd(new AdRequest.Builder().build());
                }
            }
        }
    }

    /**
     * Reuses one MaxInterstitialAd per instance, calls loadAd on every call, and attaches a fresh
     * listener each time, replacing the previous one.
     */
    private void loadAppLovinInterstitial() {
        if (!responseData.getAppLovinInterAds().isEmpty()) {
            if (appLovinInterstitial == null) {
                appLovinInterstitial = new MaxInterstitialAd(responseData.getAppLovinInterAds(), activity);
            }

            appLovinInterstitial.loadAd();

            MaxAdListener maxAdListener = new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    // A successful load resets the backoff so the next failure starts again at 2
                    // seconds.
                    retryAttempt = 0;
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    // Retry with exponential backoff, capped at 2^6 seconds
                    retryAttempt++;
                    // The delay doubles per consecutive failure: attempts 1, 2 and 3 wait 2, 4 and
                    // 8 seconds, and from the sixth attempt on the exponent stays at 6, so each
                    // retry waits 64 seconds.
                    long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
                    // new Handler() binds to the Looper of the thread delivering this callback, so
                    // the retry runs on that same thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            appLovinInterstitial.loadAd();
                        }
                    }, delayMillis);
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    // The pending flow is released as soon as the ad is displayed, not when it is
                    // closed, and a reload is requested at once.
                    interstitialCallBack();
                    appLovinInterstitial.loadAd();
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    // Closing requests another load as well; by then the display has already
                    // released the callback.
                    appLovinInterstitial.loadAd();
                }

                @Override
                public void onAdClicked(MaxAd ad) {

                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                }
            };

            appLovinInterstitial.setListener(maxAdListener);
        }
    }

    /**
     * Issues 15 independent requests, each with its own loader and newly built view; every success
     * appends the filled view to appLovinNativeAds, and failures go only to the default handler.
     */
    private void loadAppLovinMultipleNative() {

        for (int i = 0; i < 15; ++i) {
            // Load Ad
            MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(responseData.getAppLovinNativeAds(), activity);
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                    super.onNativeAdLoaded(nativeAdView, ad);
                    appLovinNativeAds.add(nativeAdView);
                }

                @Override
                public void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
                    super.onNativeAdLoadFailed(adUnitId, maxError);
                }
            });
            nativeAdLoader.loadAd(createNativeAdView());
        }
    }

    /**
     * Creates the Appnext interstitial once, starts a load on every call, then installs the
     * callbacks; a closed ad releases the pending flow and reloads, and an error releases it
     * without reloading.
     */
    private void loadAppNextInterstitial() {
        if (!responseData.getAppNextInterAds().isEmpty()) {
            if (appNextInterstitial == null) {
                appNextInterstitial = new Interstitial(activity, responseData.getAppNextInterAds());
            }
            // The load starts before the callbacks below are attached to the object.
            appNextInterstitial.loadAd();

            OnAdLoaded adLoaded = new OnAdLoaded() {
                @Override
                public void adLoaded(String bannerID) {
                }

            };

            OnAdOpened adOpened = new OnAdOpened() {
                @Override
                public void adOpened() {

                }
            };

            OnAdClicked adClicked = new OnAdClicked() {
                @Override
                public void adClicked() {

                }
            };

            OnAdClosed adClosed = new OnAdClosed() {
                @Override
                public void onAdClosed() {
                    // Closing ends the pending interstitial flow before the next ad is requested.
                    interstitialCallBack();
                    appNextInterstitial.loadAd();
                }
            };

            OnAdError adError = new OnAdError() {
                @Override
                public void adError(String error) {
                    // Errors release the pending flow too; if no flow is pending,
                    // interstitialCallBack only dismisses a leftover dialog.
                    interstitialCallBack();
                }
            };

            appNextInterstitial.setOnAdLoadedCallback(adLoaded);
            appNextInterstitial.setOnAdOpenedCallback(adOpened);
            appNextInterstitial.setOnAdClickedCallback(adClicked);
            appNextInterstitial.setOnAdClosedCallback(adClosed);
            appNextInterstitial.setOnAdErrorCallback(adError);
        }
    }

    /**
     * The emptiness check sits inside the loop, so an empty unit id makes all 15 iterations do
     * nothing; otherwise 15 separate Appnext native requests are issued and each loaded ad is
     * appended to appNextNativeAds.
     */
    private void loadAppNextMultipleNative() {

        for (int i = 0; i < 15; ++i) {
            // Load Ad
            if (!responseData.getAppNextNativeAds().isEmpty()) {
                // Load Ad
                com.appnext.nativeads.NativeAd appNextNativeAd = new com.appnext.nativeads.NativeAd(activity, responseData.getAppNextNativeAds());
                appNextNativeAd.setPrivacyPolicyColor(0);
                appNextNativeAd.setAdListener(new NativeAdListener() {

                    @Override
                    public void onAdLoaded(com.appnext.nativeads.NativeAd ad) {
                        super.onAdLoaded(ad);
                        appNextNativeAds.add(ad);
                    }

                    @Override
                    public void onError(com.appnext.nativeads.NativeAd ad, AppnextError error) {
                        super.onError(ad, error);
                    }

                    @Override
                    public void onAdClicked(com.appnext.nativeads.NativeAd ad) {
                        super.onAdClicked(ad);
                    }

                    @Override
                    public void adImpression(com.appnext.nativeads.NativeAd ad) {
                        super.adImpression(ad);
                    }
                });
                appNextNativeAd.loadAd(new NativeAdRequest());
            }
        }
    }

    /**
     * Skips loading when the cached ad is already loaded; otherwise loads with a listener that
     * requests the next ad and ends the pending flow on dismissal.
     */
    private void loadFacebookInterstitial() {
        if (!responseData.getFacebookInterAds().isEmpty()) {
            if (facebookInterstitial == null) {
                facebookInterstitial = new InterstitialAd(activity, responseData.getFacebookInterAds());
            }
            // A loaded ad is kept as is, so repeated calls while it waits do not replace it.
            if (facebookInterstitial.isAdLoaded()) return;
            facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig()
                    .withAdListener(new AbstractAdListener() {
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            super.onInterstitialDismissed(ad);
                            loadFacebookInterstitial();
                            interstitialCallBack();
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            super.onAdLoaded(ad);
                        }

                        @Override
                        public void onError(Ad ad, com.facebook.ads.AdError adError) {
                            super.onError(ad, adError);
                        }
                    })
                    .build());
        }
    }

    /**
     * Asks NativeAdsManager for up to 5 ads on the Facebook native unit; when they arrive, every
     * unique ad is drained with nextNativeAd into the static facebookNativeAds pool. Errors are
     * ignored, leaving the pool unchanged.
     */
    private void loadFacebookMultipleNative() {
        NativeAdsManager fbNativeManager = new NativeAdsManager(activity, responseData.getFacebookNativeAds(), 5);
        NativeAdsManager.Listener fbListener = new NativeAdsManager.Listener() {
            @Override
            public void onAdsLoaded() {
                // getUniqueNativeAdCount bounds the loop so each delivered ad is taken once; with
                // 5 requested and 3 delivered, 3 are added.
                int count = fbNativeManager.getUniqueNativeAdCount();
                for (int i = 0; i < count; i++) {
                    NativeAd ad = fbNativeManager.nextNativeAd();
                    facebookNativeAds.add(ad);
                }
            }

            @Override
            public void onAdError(com.facebook.ads.AdError adError) {

            }
        };

        fbNativeManager.setListener(fbListener);
        fbNativeManager.loadAds();
    }

    /**
     * Called when the back-interstitial platform at whichInterstitial had nothing ready. At the
     * last entry it resets to the first, undoes the back-press count and ends the flow; otherwise
     * it tries the next entry.
     */
    private void nextBackInterstitialPlatform() {
        if (whichInterstitial == (adsPriority.length - 1)) {
            whichInterstitial = 0;
            // Undoing the count makes the next press hit the interval again: with an interval of
            // 3, press three finds no ad and the count drops to 2, so press four brings it back to
            // 3 and tries once more.
            if (count_back_click != 0) {
                count_back_click--;
            }
            interstitialCallBack();
        } else {
            whichInterstitial++;
            showSequenceInterstitialAd(adsPriority[whichInterstitial]);
        }
    }

    /**
     * Clamps a stale index, then either gives up or moves on. A pass starts at the saved index and
     * stops at the end of the list without wrapping: with [GO, FB, AL] and whichBanner at 1, FB
     * and AL are tried, GO is not, and then the container is emptied.
     */
    private void nextBannerPlatform(ViewGroup adContainer) {
        if (whichBanner > (adsPriority.length - 1)) {
            whichBanner = 0;
        }
        if (whichBanner == (adsPriority.length - 1)) {
            whichBanner = 0;
            // Emptying the container when no platform had a banner ready removes any banner left
            // from an earlier call.
            adContainer.removeAllViews();
        } else {
            whichBanner++;
            showSequenceBanner(adsPriority[whichBanner], adContainer);
        }
    }

    /**
     * Same stepping rule as the banner chain, for list natives; reaching the last entry empties
     * the list item's ad container.
     */
    private void nextInsideListNativePlatform(ViewGroup adContainer) {
        if (whichInsideList > (adsPriority.length - 1)) {
            whichInsideList = 0;
        }
        if (whichInsideList == (adsPriority.length - 1)) {
            whichInsideList = 0;
            adContainer.removeAllViews();
        } else {
            whichInsideList++;
            showSequenceInsideListNative(adsPriority[whichInsideList], adContainer);
        }
    }

    /**
     * Forward-interstitial counterpart of the back chain: clamps the index, then at the last entry
     * undoes the click count and ends the flow, otherwise tries the next platform.
     */
    private void nextInterstitialPlatform() {
        if (whichInterstitial > (adsPriority.length - 1)) {
            whichInterstitial = 0;
        }
        if (whichInterstitial == (adsPriority.length - 1)) {
            whichInterstitial = 0;
            // Undoing count_click makes the next callInterstitialAd land on the same multiple of
            // the interval, so a missed ad is retried on the following click rather than a whole
            // interval later.
            if (count_click != 0) {
                count_click--;
            }
            interstitialCallBack();
        } else {
            whichInterstitial++;
            showSequenceInterstitialAd(adsPriority[whichInterstitial]);
        }
    }

    /**
     * Shares whichNative with the full-native chain, so showing one kind of native moves the
     * starting platform for the other.
     */
    private void nextNativeBannerPlatform(ViewGroup adContainer) {
        if (whichNative > (adsPriority.length - 1)) {
            whichNative = 0;
        }
        if (whichNative == (adsPriority.length - 1)) {
            whichNative = 0;
            adContainer.removeAllViews();
        } else {
            whichNative++;
            showSequenceNativeBanner(adsPriority[whichNative], adContainer);
        }
    }

    /**
     * At the last entry the container is emptied; callNative2's early exits in showSequenceNative
     * return before this chain is reached.
     */
    private void nextNativePlatform(ViewGroup adContainer) {
        if (whichNative > (adsPriority.length - 1)) {
            whichNative = 0;
        }
        if (whichNative == (adsPriority.length - 1)) {
            whichNative = 0;
            adContainer.removeAllViews();
        } else {
            whichNative++;
            showSequenceNative(adsPriority[whichNative], adContainer);
        }
    }

    /**
     * Preloads only platforms named in the priority list, matched case-sensitively; a platform
     * written in lower case is skipped here, though the show paths, which ignore case, still
     * request its ads on demand.
     */
    private void preloadAds() {
        if (Arrays.asList(adsPriority).contains(KEY_ADMOB)) {
            preloadGoogleAd();
        }
        if (Arrays.asList(adsPriority).contains(KEY_FACEBOOK)) {
            preloadFacebookAd();
        }
        if (Arrays.asList(adsPriority).contains(KEY_APPNEXT)) {
            preloadAppNextAd();
        }
        if (Arrays.asList(adsPriority).contains(KEY_APPLOVIN)) {
            preloadAppLovinAd();
        }
    }

    /**
     * Starts every AppLovin slot load, then the interstitial, and adds 15 pool requests when the
     * pool holds fewer than 15; a pool of 14 can thus grow to 29.
     */
    private void preloadAppLovinAd() {

        preloadAppLovinBannerAd();

        preloadAppLovinMiniNativeBannerAd();

        preloadAppLovinNativeAd();

        preloadAppLovinSquareNativeAd();

        preloadAppLovinNativeBannerAd();

        loadAppLovinInterstitial();

        if (appLovinNativeAds.size() < 15) {
            loadAppLovinMultipleNative();
        }

    }

    /**
     * Mini native banner slot for showSequenceBanner; returns early while a loaded view waits to
     * be shown, otherwise builds a loader with a fresh mini layout view.
     */
    private void preloadAppLovinMiniNativeBannerAd() {

        if (isAppLovinMiniNativeBannerLoaded)
            return;

        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(responseData.getAppLovinNativeAds(), activity);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                super.onNativeAdLoaded(nativeAdView, ad);
                // The filled view is stored as is and attached directly to a container by
                // inflate_MINI_NB_APPLOVIN.
                appLovinMiniNativeBannerAd = nativeAdView;

                isAppLovinMiniNativeBannerLoaded = true;
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
                super.onNativeAdLoadFailed(adUnitId, maxError);

                isAppLovinMiniNativeBannerLoaded = false;
            }
        });

        nativeAdLoader.loadAd(createMiniNativeBannerAdView());

    }

    /**
     * Full native slot used by callNative and list natives; each call builds a new loader and
     * view, so the next ready view is a different object from the one already on screen.
     */
    private void preloadAppLovinNativeAd() {
        if (isAppLovinNativeLoaded) return;

        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(responseData.getAppLovinNativeAds(), activity);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                super.onNativeAdLoaded(nativeAdView, ad);
                appLovinNativeAd = nativeAdView;
                isAppLovinNativeLoaded = true;
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
                super.onNativeAdLoadFailed(adUnitId, maxError);
                isAppLovinNativeLoaded = false;
            }
        });

        nativeAdLoader.loadAd(createNativeAdView());

    }

    /**
     * Native banner slot shared by callNativeBanner, list natives in banner mode and callNative in
     * banner mode.
     */
    private void preloadAppLovinNativeBannerAd() {

        if (isAppLovinNativeBannerLoaded)
            return;

        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(responseData.getAppLovinNativeAds(), activity);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                super.onNativeAdLoaded(nativeAdView, ad);
                appLovinNativeBannerAd = nativeAdView;
                isAppLovinNativeBannerLoaded = true;
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
                super.onNativeAdLoadFailed(adUnitId, maxError);
                isAppLovinNativeBannerLoaded = false;
            }
        });

        nativeAdLoader.loadAd(createNativeBannerAdView());

    }

    /**
     * Square slot, filled with a view from the same layout as the full native slot.
     */
    private void preloadAppLovinSquareNativeAd() {
        if (isAppLovinSquareNativeLoaded) return;

        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(responseData.getAppLovinNativeAds(), activity);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                super.onNativeAdLoaded(nativeAdView, ad);
                appLovinSquareNativeAd = nativeAdView;
                isAppLovinSquareNativeLoaded = true;
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
                super.onNativeAdLoadFailed(adUnitId, maxError);
                isAppLovinSquareNativeLoaded = false;
            }
        });

        nativeAdLoader.loadAd(createSquareNativeAdView());

    }

    /**
     * Starts the Appnext banner and native slot loads and the interstitial, then adds 15 pool
     * requests when the pool holds fewer than 15.
     */
    private void preloadAppNextAd() {

        preloadAppNextBannerAd();

        preloadAppNextMiniNativeBannerAd();

        preloadAppNextNativeAd();

        preloadAppNextNativeBannerAd();

        loadAppNextInterstitial();

        if (appNextNativeAds.size() < 15) {
            loadAppNextMultipleNative();
        }

    }

    /**
     * Builds a new standard-size BannerView when none is ready and the unit id is non-empty; the
     * listener marks it ready on load and clears the flag on error.
     */
    private void preloadAppNextBannerAd() {

        if (isAppNextBannerLoaded)
            return;

        if (!responseData.getAppNextBannerAds().isEmpty()) {
            appNextBannerAd = new BannerView(activity);
            appNextBannerAd.setPlacementId(responseData.getAppNextBannerAds());
            appNextBannerAd.setBannerSize(BannerSize.BANNER);
            // The load starts before the listener below is attached to the view.
            appNextBannerAd.loadAd(new BannerAdRequest());

            appNextBannerAd.setBannerListener(new BannerListener() {
                @Override
                public void onError(AppnextError error) {
                    super.onError(error);

                    isAppNextBannerLoaded = false;
                }

                @Override
                public void onAdLoaded(String bannerID) {
                    super.onAdLoaded(bannerID);

                    isAppNextBannerLoaded = true;
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void adImpression() {
                    super.adImpression();
                }
            });

        }

    }

    /**
     * Creates a new Appnext native ad for the mini slot; the loaded callback stores the ad it was
     * handed and marks the slot ready for showSequenceBanner.
     */
    private void preloadAppNextMiniNativeBannerAd() {
        if (isAppNextMiniNativeBannerLoaded) return;

        if (!responseData.getAppNextNativeAds().isEmpty()) {
            appNextMiniNativeBannerAd = new com.appnext.nativeads.NativeAd(activity, responseData.getAppNextNativeAds());
            appNextMiniNativeBannerAd.setPrivacyPolicyColor(0);
            appNextMiniNativeBannerAd.setAdListener(new NativeAdListener() {

                @Override
                public void onAdLoaded(com.appnext.nativeads.NativeAd ad) {
                    super.onAdLoaded(ad);
                    appNextMiniNativeBannerAd = ad;
                    isAppNextMiniNativeBannerLoaded = true;
                }

                @Override
                public void onError(com.appnext.nativeads.NativeAd ad, AppnextError error) {
                    super.onError(ad, error);
                    isAppNextMiniNativeBannerLoaded = false;
                }

                @Override
                public void onAdClicked(com.appnext.nativeads.NativeAd ad) {
                    super.onAdClicked(ad);
                }

                @Override
                public void adImpression(com.appnext.nativeads.NativeAd ad) {
                    super.adImpression(ad);
                }
            });
            appNextMiniNativeBannerAd.loadAd(new NativeAdRequest());
        }
    }

    /**
     * Full native slot for callNative and list natives; Appnext square mode reads this same slot,
     * so one loaded ad serves whichever of those asks first.
     */
    private void preloadAppNextNativeAd() {

        if (isAppNextNativeLoaded)
            return;

        if (!responseData.getAppNextNativeAds().isEmpty()) {
            appNextNativeAd = new com.appnext.nativeads.NativeAd(activity, responseData.getAppNextNativeAds());
            appNextNativeAd.setPrivacyPolicyColor(0);
            appNextNativeAd.setAdListener(new NativeAdListener() {

                @Override
                public void onAdLoaded(com.appnext.nativeads.NativeAd ad) {
                    super.onAdLoaded(ad);
                    appNextNativeAd = ad;
                    isAppNextNativeLoaded = true;
                }

                @Override
                public void onError(com.appnext.nativeads.NativeAd ad, AppnextError error) {
                    super.onError(ad, error);
                    isAppNextNativeLoaded = false;
                }

                @Override
                public void onAdClicked(com.appnext.nativeads.NativeAd ad) {
                    super.onAdClicked(ad);
                }

                @Override
                public void adImpression(com.appnext.nativeads.NativeAd ad) {
                    super.adImpression(ad);
                }
            });
            appNextNativeAd.loadAd(new NativeAdRequest());
        }

    }

    /**
     * Native banner slot for callNativeBanner and list natives in banner mode; callNative's banner
     * mode reads the full native slot instead.
     */
    private void preloadAppNextNativeBannerAd() {

        if (isAppNextNativeBannerLoaded)
            return;

        if (!responseData.getAppNextNativeAds().isEmpty()) {
            appNextNativeBannerAd = new com.appnext.nativeads.NativeAd(activity, responseData.getAppNextNativeAds());
            appNextNativeBannerAd.setPrivacyPolicyColor(0);
            appNextNativeBannerAd.setAdListener(new NativeAdListener() {

                @Override
                public void onAdLoaded(com.appnext.nativeads.NativeAd ad) {
                    super.onAdLoaded(ad);
                    appNextNativeBannerAd = ad;
                    isAppNextNativeBannerLoaded = true;
                }

                @Override
                public void onError(com.appnext.nativeads.NativeAd ad, AppnextError error) {
                    super.onError(ad, error);
                    isAppNextNativeBannerLoaded = false;
                }

                @Override
                public void onAdClicked(com.appnext.nativeads.NativeAd ad) {
                    super.onAdClicked(ad);
                }

                @Override
                public void adImpression(com.appnext.nativeads.NativeAd ad) {
                    super.adImpression(ad);
                }
            });
            appNextNativeBannerAd.loadAd(new NativeAdRequest());
        }

    }

    /**
     * Starts the Facebook banner and native slot loads and the interstitial, then asks for another
     * batch of pool ads while the static pool holds fewer than 15.
     */
    private void preloadFacebookAd() {

        preloadFacebookBannerAd();

        preloadFacebookMiniNativeBannerAd();

        preloadFacebookNativeAd();

        preloadFacebookNativeBannerAd();

        loadFacebookInterstitial();

        if (facebookNativeAds.size() < 15) {
            loadFacebookMultipleNative();
        }

    }

    /**
     * Creates a fixed 50 dp high banner when none is ready and the unit id is non-empty; the
     * listener flips the ready flag on load and error.
     */
    private void preloadFacebookBannerAd() {

        if (isFacebookBannerLoaded)
            return;

        if (!responseData.getFacebookBannerAds().isEmpty()) {
            facebookBannerAd = new AdView(activity, responseData.getFacebookBannerAds(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    // Ad error callback
                    isFacebookBannerLoaded = false;
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ad loaded callback
                    isFacebookBannerLoaded = true;
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };


            facebookBannerAd.loadAd(
                    facebookBannerAd.buildLoadAdConfig()
                            .withAdListener(adListener)
                            .build());
        }

    }

    /**
     * Each call replaces the field with a new NativeAd, so the listener compares the delivered ad
     * against that field before trusting it.
     */
    private void preloadFacebookMiniNativeBannerAd() {
        if (isFacebookMiniNativeBannerLoaded) return;

        if (!responseData.getFacebookNativeAds().isEmpty()) {
            facebookMiniNativeBannerAd = new NativeAd(activity, responseData.getFacebookNativeAds());

            NativeAdBase.NativeLoadAdConfig config = facebookMiniNativeBannerAd.buildLoadAdConfig()
                    .withAdListener(new com.facebook.ads.NativeAdListener() {
                        @Override
                        public void onError(Ad ad, com.facebook.ads.AdError adError) {
                            isFacebookMiniNativeBannerLoaded = false;
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // A late callback from an ad that is no longer the field's current
                            // value is ignored, so an older request cannot mark the newer ad
                            // ready.
                            if (facebookMiniNativeBannerAd == null || facebookMiniNativeBannerAd != ad) {
                                return;
                            }
                            isFacebookMiniNativeBannerLoaded = true;
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }

                        @Override
                        public void onMediaDownloaded(Ad ad) {

                        }
                    })
                    .build();

            facebookMiniNativeBannerAd.loadAd(config);

        }
    }

    /**
     * Full Facebook native slot for callNative; same replace-then-verify pattern as the mini slot.
     */
    private void preloadFacebookNativeAd() {

        if (isFacebookNativeLoaded)
            return;

        if (!responseData.getFacebookNativeAds().isEmpty()) {
            facebookNativeAd = new NativeAd(activity, responseData.getFacebookNativeAds());

            NativeAdBase.NativeLoadAdConfig config = facebookNativeAd.buildLoadAdConfig()
                    .withAdListener(new com.facebook.ads.NativeAdListener() {
                        @Override
                        public void onError(Ad ad, com.facebook.ads.AdError adError) {
                            isFacebookNativeLoaded = false;
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            if (facebookNativeAd == null || facebookNativeAd != ad) {
                                return;
                            }
                            isFacebookNativeLoaded = true;
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }

                        @Override
                        public void onMediaDownloaded(Ad ad) {

                        }
                    })
                    .build();

            facebookNativeAd.loadAd(config);

        }

    }

    /**
     * Facebook native banner slot for callNativeBanner; same replace-then-verify pattern.
     */
    private void preloadFacebookNativeBannerAd() {

        if (isFacebookNativeBannerLoaded)
            return;

        if (!responseData.getFacebookNativeAds().isEmpty()) {
            facebookNativeBannerAd = new NativeAd(activity, responseData.getFacebookNativeAds());

            NativeAdBase.NativeLoadAdConfig config = facebookNativeBannerAd.buildLoadAdConfig()
                    .withAdListener(new com.facebook.ads.NativeAdListener() {
                        @Override
                        public void onError(Ad ad, com.facebook.ads.AdError adError) {
                            isFacebookNativeBannerLoaded = false;
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            if (facebookNativeBannerAd == null || facebookNativeBannerAd != ad) {
                                return;
                            }
                            isFacebookNativeBannerLoaded = true;
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }

                        @Override
                        public void onMediaDownloaded(Ad ad) {

                        }
                    })
                    .build();

            facebookNativeBannerAd.loadAd(config);

        }

    }

    /**
     * Starts every AdMob load; the list-native batch has no ready guard, so each call adds up to 5
     * more ads to googleNativeAds.
     */
    private void preloadGoogleAd() {

        preloadGoogleBannerAd();

        loadAdmobMiniNativeBannerAd();

        loadAdmobLargeNativeAd();

        loadAdmobNativeBannerAd();

        loadAdmobInterstitialAd();

        loadAdmobListNativeAd();

    }

    /**
     * Builds a new AdView sized by getAdSize whenever no banner is ready; a failed load leaves the
     * flag false, so the next banner request builds yet another view.
     */
    private void preloadGoogleBannerAd() {

        if (isGoogleBannerLoaded)
            return;

        googleBannerAd = new com.google.android.gms.ads.AdView(activity);
        googleBannerAd.setAdSize(getAdSize());
        googleBannerAd.setAdUnitId(responseData.getGoogleBannerAds());

        AdRequest adRequest = new AdRequest.Builder().build();

        // The load starts before the listener below is attached to the view.
        googleBannerAd.loadAd(adRequest);

        AdListener adListener = new AdListener() {
            @Override
            public void onAdLoaded() {
                isGoogleBannerLoaded = true;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        };
        googleBannerAd.setAdListener(adListener);

    }

    /**
     * Splits the priority string on commas without trimming; an empty string yields one empty
     * entry, so the list length is 1 and no key matches, while a null string would throw.
     */
    private void setAdsPriority() {
        String adPriority = responseData.getAdsPriority();
        adsPriority = adPriority.split(",");
    }

    /**
     * Serves the AdMob list-native pool in order: the cursor wraps past the end, and the item is
     * inflated in the full or square layout. An empty pool hands the container to the next
     * platform.
     */
    private void showAdmobListNative(ViewGroup adContainer, boolean isSquareNative) {
        if (googleNativeAds.size() > 0) {
            if (count_list_native_admob > (googleNativeAds.size() - 1)) {
                count_list_native_admob = 0;
            }
            // A refill of 5 is requested when the cursor reaches five from the end: with 10 ads
            // that is cursor 5, with exactly 5 it is cursor 0 on every wrap. With fewer than 5 the
            // target is negative and no refill is triggered here.
            if (count_list_native_admob == (googleNativeAds.size() - 5)) {
                loadAdmobListNativeAd();
            }
            com.google.android.gms.ads.nativead.NativeAd nativeAd = googleNativeAds.get(count_list_native_admob);
            if (isSquareNative) {
                inflateSquareNativeAd(nativeAd, adContainer);
            } else {
                inflateNativeAd(nativeAd, adContainer);
            }
            count_list_native_admob++;
            // On success the starting platform for the next list ad rotates to the next entry,
            // wrapping from the last back to the first.
            if (whichInsideList == (adsPriority.length - 1)) {
                whichInsideList = 0;
            } else {
                whichInsideList++;
            }
        } else {
            nextInsideListNativePlatform(adContainer);
        }
    }

    /**
     * Banner-layout variant that draws from the same pool and cursor, so full and banner list
     * items share one rotation.
     */
    private void showAdmobListNativeBanner(ViewGroup adContainer) {
        if (googleNativeAds.size() > 0) {
            if (count_list_native_admob > (googleNativeAds.size() - 1)) {
                count_list_native_admob = 0;
            }
            if (count_list_native_admob == (googleNativeAds.size() - 5)) {
                loadAdmobListNativeAd();
            }
            com.google.android.gms.ads.nativead.NativeAd nativeAd = googleNativeAds.get(count_list_native_admob);
            inflateNativeBannerAd(nativeAd, adContainer);
            count_list_native_admob++;
            if (whichInsideList == (adsPriority.length - 1)) {
                whichInsideList = 0;
            } else {
                whichInsideList++;
            }
        } else {
            nextInsideListNativePlatform(adContainer);
        }
    }

    /**
     * Mirrors showSequenceInterstitialAd for the back-press flow; on a miss it falls into
     * nextBackInterstitialPlatform so the back counter, not the click counter, is adjusted. An
     * AppLovin miss here keeps the existing object and reloads it.
     */
    private void showBackSequenceInterstitialAd(String adPlatform) {
        dialog = new Dialog(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.ad_dialog, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        // Sized after setContentView so the dialog spans the screen width and wraps its content
        // height.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        if (adPlatform.equalsIgnoreCase(KEY_ADMOB)) {
            if (mInterstitialAd != null) {
                if (responseData.getShowDialogBeforeAds()) {
                    dialog.show();
                    // This countdown runs before the ad. It lasts getDialogTimeInSec() * 1000 ms
                    // and ticks every 10 ms.
                    CountDownTimer countDownTimer = new CountDownTimer(responseData.getDialogTimeInSec() * 1000, 10) {

                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            dialog.dismiss();
                            // The ad is shown when the countdown ends, after the dialog is
                            // dismissed; the pending flow ends later through the ad's own close
                            // callbacks.
                            mInterstitialAd.show(activity);
                            // Advancing after a shown ad rotates the starting platform: with [GO,
                            // FB] and a priority type other than 1, this leaves the index at 1, so
                            // the next interstitial request tries FB first.
                            if (whichInterstitial == adsPriority.length - 1) {
                                whichInterstitial = 0;
                            } else {
                                whichInterstitial++;
                            }
                        }
                    };
                    countDownTimer.start();
                } else {
                    mInterstitialAd.show(activity);
                    if (whichInterstitial == (adsPriority.length - 1)) {
                        whichInterstitial = 0;
                    } else {
                        whichInterstitial++;
                    }
                }
                // Returning here leaves isCallBackCalled false until the ad's dismissal or failure
                // callback reaches interstitialCallBack.
                return;
            } else {
                // No ad cached: a load is requested for a later call and the chain moves on to the
                // next platform now.
                loadAdmobInterstitialAd();
            }
        } else if (adPlatform.equalsIgnoreCase(KEY_FACEBOOK)) {
            // This relies on loadFacebookInterstitial having built facebookInterstitial. That happens
            // only when FB was in the priority list at preload time and the Facebook interstitial
            // unit is non-empty; without it the chain moves on.
            if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                if (responseData.getShowDialogBeforeAds()) {
                    dialog.show();
                    CountDownTimer countDownTimer = new CountDownTimer(responseData.getDialogTimeInSec() * 1000, 10) {

                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            dialog.dismiss();
                            facebookInterstitial.show();
                            if (whichInterstitial == adsPriority.length - 1) {
                                whichInterstitial = 0;
                            } else {
                                whichInterstitial++;
                            }
                        }
                    };
                    countDownTimer.start();
                } else {
                    facebookInterstitial.show();
                    if (whichInterstitial == (adsPriority.length - 1)) {
                        whichInterstitial = 0;
                    } else {
                        whichInterstitial++;
                    }
                }
                return;
            } else {
                loadFacebookInterstitial();
            }
        } else if (adPlatform.equalsIgnoreCase(KEY_APPNEXT)) {
            // This relies on loadAppNextInterstitial having built appNextInterstitial. That
            // happens only when AN was in the priority list at preload time and the AppNext
            // interstitial unit is non-empty; without it the chain moves on.
            if (appNextInterstitial != null && appNextInterstitial.isAdLoaded()) {
                if (responseData.getShowDialogBeforeAds()) {
                    dialog.show();
                    CountDownTimer countDownTimer = new CountDownTimer(responseData.getDialogTimeInSec() * 1000, 10) {

                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            dialog.dismiss();
                            appNextInterstitial.showAd();
                            if (whichInterstitial == adsPriority.length - 1) {
                                whichInterstitial = 0;
                            } else {
                                whichInterstitial++;
                            }
                        }
                    };
                    countDownTimer.start();
                } else {
                    appNextInterstitial.showAd();
                    if (whichInterstitial == (adsPriority.length - 1)) {
                        whichInterstitial = 0;
                    } else {
                        whichInterstitial++;
                    }
                }
                return;
            } else {
                loadAppNextInterstitial();
            }
        } else if (adPlatform.equalsIgnoreCase(KEY_APPLOVIN)) {
            // The object may be null if AL was not in the list at preload time or its unit id is
            // empty; isReady is the MAX readiness check.
            if (appLovinInterstitial != null && appLovinInterstitial.isReady()) {
                if (responseData.getShowDialogBeforeAds()) {
                    dialog.show();
                    CountDownTimer countDownTimer = new CountDownTimer(responseData.getDialogTimeInSec() * 1000, 10) {

                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            dialog.dismiss();
                            appLovinInterstitial.showAd();
                            if (whichInterstitial == adsPriority.length - 1) {
                                whichInterstitial = 0;
                            } else {
                                whichInterstitial++;
                            }
                        }
                    };
                    countDownTimer.start();
                } else {
                    appLovinInterstitial.showAd();
                    if (whichInterstitial == (adsPriority.length - 1)) {
                        whichInterstitial = 0;
                    } else {
                        whichInterstitial++;
                    }
                }
                return;
            } else {
                // The reload reuses the existing MaxInterstitialAd and attaches a new listener to
                // it.
                loadAppLovinInterstitial();
            }
        }
        // Reached only when the chosen platform had nothing ready or the entry matched no key.
        nextBackInterstitialPlatform();
    }

    /**
     * Same rotation as the AdMob pool, over the static Facebook pool; a refill asks
     * NativeAdsManager for another batch.
     */
    private void showFacebookListNative(ViewGroup adContainer, boolean isSquareNative) {
        if (facebookNativeAds.size() > 0) {
            if (count_list_native_fb > (facebookNativeAds.size() - 1)) {
                count_list_native_fb = 0;
            }
            if (count_list_native_fb == (facebookNativeAds.size() - 5)) {
                loadFacebookMultipleNative();
            }
            NativeAd nativeAd = facebookNativeAds.get(count_list_native_fb);
            if (isSquareNative) {
                inflate_SQUARE_NATIV_FB(nativeAd, adContainer);
            } else {
                inflate_NATIV_FB(nativeAd, adContainer);
            }
            count_list_native_fb++;
            if (whichInsideList == (adsPriority.length - 1)) {
                whichInsideList = 0;
            } else {
                whichInsideList++;
            }
        } else {
            nextInsideListNativePlatform(adContainer);
        }
    }

    /**
     * Banner-layout variant sharing the Facebook pool and cursor with showFacebookListNative.
     */
    private void showFacebookListNativeBanner(ViewGroup adContainer) {
        if (facebookNativeAds.size() > 0) {
            if (count_list_native_fb > (facebookNativeAds.size() - 1)) {
                count_list_native_fb = 0;
            }
            if (count_list_native_fb == (facebookNativeAds.size() - 5)) {
                loadFacebookMultipleNative();
            }
            NativeAd nativeAd = facebookNativeAds.get(count_list_native_fb);
            inflate_NB_FB(nativeAd, adContainer);
            count_list_native_fb++;

            if (whichInsideList == (adsPriority.length - 1)) {
                whichInsideList = 0;
            } else {
                whichInsideList++;
            }
        } else {
            nextInsideListNativePlatform(adContainer);
        }
    }

    /**
     * Mode 1 of the banner-or-native setting shows mini native banners; any other non-zero mode
     * shows standard banners. Each branch shows the ready ad, clears its flag, requests a
     * replacement, rotates whichBanner and returns; a miss requests a load and falls through to
     * the next platform.
     */
    private void showSequenceBanner(String adPlatform, ViewGroup adContainer) {
        if (responseData.getWhichOneBannerNative() == 1) {
            if (adPlatform.equalsIgnoreCase(KEY_ADMOB)) {
                if (isMiniNativeBannerAdLoaded) {
                    inflateMiniNativeBannerAd(mMiniNativeBannerAd, adContainer);
                    // Clearing the flag before calling the loader matters, because each loader
                    // returns early while its flag is true.
                    isMiniNativeBannerAdLoaded = false;
                    loadAdmobMiniNativeBannerAd();

                    if (whichBanner == (adsPriority.length - 1)) {
                        whichBanner = 0;
                    } else {
                        whichBanner++;
                    }
                    return;
                } else {
                    loadAdmobMiniNativeBannerAd();
                }
            } else if (adPlatform.equalsIgnoreCase(KEY_FACEBOOK)) {
                if (isFacebookMiniNativeBannerLoaded) {
                    inflate_MINI_NB_FB(facebookMiniNativeBannerAd, adContainer);
                    isFacebookMiniNativeBannerLoaded = false;
                    // The reload replaces facebookMiniNativeBannerAd with a new object; the ad
                    // just inflated stays registered with its views.
                    preloadFacebookMiniNativeBannerAd();

                    if (whichBanner == (adsPriority.length - 1)) {
                        whichBanner = 0;
                    } else {
                        whichBanner++;
                    }
                    return;
                } else {
                    preloadFacebookMiniNativeBannerAd();
                }
            } else if (adPlatform.equalsIgnoreCase(KEY_APPNEXT)) {
                if (isAppNextMiniNativeBannerLoaded) {
                    inflate_MINI_NB_APPNEXT(appNextMiniNativeBannerAd, adContainer);
                    isAppNextMiniNativeBannerLoaded = false;
                    preloadAppNextMiniNativeBannerAd();

                    if (whichBanner == (adsPriority.length - 1)) {
                        whichBanner = 0;
                    } else {
                        whichBanner++;
                    }
                    return;
                } else {
                    preloadAppNextMiniNativeBannerAd();
                }
            } else if (adPlatform.equalsIgnoreCase(KEY_APPLOVIN)) {
                if (isAppLovinMiniNativeBannerLoaded) {
                    // inflate_MINI_NB_APPLOVIN attaches the view without clearing the container
                    // first, unlike the other mini banner inflaters.
                    inflate_MINI_NB_APPLOVIN(appLovinMiniNativeBannerAd, adContainer);
                    isAppLovinMiniNativeBannerLoaded = false;
                    preloadAppLovinMiniNativeBannerAd();

                    if (whichBanner == (adsPriority.length - 1)) {
                        whichBanner = 0;
                    } else {
                        whichBanner++;
                    }
                    return;
                } else {
                    preloadAppLovinMiniNativeBannerAd();
                }
            }
        } else {
            if (adPlatform.equalsIgnoreCase(KEY_ADMOB)) {
                if (isGoogleBannerLoaded) {
                    // With a null container the banner is not attached, yet the flag is still
                    // cleared and a new banner requested, so that loaded banner is dropped.
                    if (adContainer != null) {
                        if (googleBannerAd != null) {
                            adContainer.removeAllViews();
                            adContainer.addView(googleBannerAd);
                        }
                    }
                    isGoogleBannerLoaded = false;
                    // Because the preload builds a new AdView, the one just attached keeps showing
                    // in this container while the field moves on.
                    preloadGoogleBannerAd();

                    if (whichBanner == (adsPriority.length - 1)) {
                        whichBanner = 0;
                    } else {
                        whichBanner++;
                    }
                    return;
                } else {
                    preloadGoogleBannerAd();
                }
            } else if (adPlatform.equalsIgnoreCase(KEY_FACEBOOK)) {
                if (isFacebookBannerLoaded) {
                    if (adContainer != null) {
                        if (facebookBannerAd != null) {
                            adContainer.removeAllViews();
                            adContainer.addView(facebookBannerAd);
                        }
                    }
                    isFacebookBannerLoaded = false;
                    preloadFacebookBannerAd();

                    // Inverted test with the same effect as the other branches: advance, or wrap
                    // from the last entry to the first.
                    if (whichBanner != (adsPriority.length - 1)) {
                        whichBanner++;
                    } else {
                        whichBanner = 0;
                    }
                    return;
                } else {
                    preloadFacebookBannerAd();
                }
            } else if (adPlatform.equalsIgnoreCase(KEY_APPNEXT)) {
                if (isAppNextBannerLoaded) {
                    if (adContainer != null) {
                        if (appNextBannerAd != null) {
                            adContainer.removeAllViews();
                            adContainer.addView(appNextBannerAd);
                        }
                    }
                    isAppNextBannerLoaded = false;
                    preloadAppNextBannerAd();

                    if (whichBanner == (adsPriority.length - 1)) {
                        whichBanner = 0;
                    } else {
                        whichBanner++;
                    }
                    return;
                } else {
                    preloadAppNextBannerAd();
                }
            } else if (adPlatform.equalsIgnoreCase(KEY_APPLOVIN)) {
                if (isAppLovinBannerLoaded) {
                    if (adContainer != null) {
                        if (appLovinBannerAd != null) {
                            adContainer.removeAllViews();
                            adContainer.addView(appLovinBannerAd);
                        }
                    }
                    isAppLovinBannerLoaded = false;
                    preloadAppLovinBannerAd();

                    if (whichBanner != (adsPriority.length - 1)) {
                        whichBanner++;
                    } else {
                        whichBanner = 0;
                    }
                    return;
                } else {
                    preloadAppLovinBannerAd();
                }
            }
        }
        // Only misses and unmatched entries reach this step.
        nextBannerPlatform(adContainer);
    }

    /**
     * AdMob and Facebook draw from their pools and return at once, since those helpers already
     * fall through on an empty pool. Appnext and AppLovin use single preloaded slots: list-native
     * setting 1 shows the full layout, 2 the banner layout, anything else the square layout.
     */
    private void showSequenceInsideListNative(String adPlatform, ViewGroup adContainer) {
        if (adPlatform.equalsIgnoreCase(KEY_ADMOB)) {
            if (responseData.getWhichOneListNative() == 1) {
                showAdmobListNative(adContainer, false);
            } else if (responseData.getWhichOneListNative() == 2) {
                showAdmobListNativeBanner(adContainer);
            } else {
                showAdmobListNative(adContainer, true);
            }
            // Returning here prevents a second step through the chain after the pool helper has
            // already moved on.
            return;
        } else if (adPlatform.equalsIgnoreCase(KEY_FACEBOOK)) {
            if (responseData.getWhichOneListNative() == 1) {
                showFacebookListNative(adContainer, false);
            } else if (responseData.getWhichOneListNative() == 2) {
                showFacebookListNativeBanner(adContainer);
            } else {
                showFacebookListNative(adContainer, true);
            }
            return;
        } else if (adPlatform.equalsIgnoreCase(KEY_APPNEXT)) {
            if (responseData.getWhichOneListNative() == 1) {
                if (isAppNextNativeLoaded) {
                    inflate_NATIV_APPNEXT(appNextNativeAd, adContainer);
                    isAppNextNativeLoaded = false;
                    preloadAppNextNativeAd();
                    if (whichInsideList == (adsPriority.length - 1)) {
                        whichInsideList = 0;
                    } else {
                        whichInsideList++;
                    }
                    return;
                } else {
                    preloadAppNextNativeAd();
                }
            } else if (responseData.getWhichOneListNative() == 2) {
                if (isAppNextNativeBannerLoaded) {
                    inflate_NB_APPNEXT(appNextNativeBannerAd, adContainer);
                    isAppNextNativeBannerLoaded = false;
                    preloadAppNextNativeBannerAd();
                    if (whichInsideList == (adsPriority.length - 1)) {
                        whichInsideList = 0;
                    } else {
                        whichInsideList++;
                    }
                    return;
                } else {
                    preloadAppNextNativeBannerAd();
                }
            } else {
                // Square mode for Appnext uses the full native slot and its flag, so it competes
                // with callNative for the same ad.
                if (isAppNextNativeLoaded) {
                    inflate_SQUARE_NATIV_APPNEXT(appNextNativeAd, adContainer);
                    isAppNextNativeLoaded = false;
                    preloadAppNextNativeAd();
                    if (whichInsideList == (adsPriority.length - 1)) {
                        whichInsideList = 0;
                    } else {
                        whichInsideList++;
                    }
                    return;
                } else {
                    preloadAppNextNativeAd();
                }
            }
        } else if (adPlatform.equalsIgnoreCase(KEY_APPLOVIN)) {
            if (responseData.getWhichOneListNative() == 1) {
                if (isAppLovinNativeLoaded) {
                    inflate_NATIV_APPLOVIN(appLovinNativeAd, adContainer);
                    isAppLovinNativeLoaded = false;
                    preloadAppLovinNativeAd();
                    if (whichInsideList == (adsPriority.length - 1)) {
                        whichInsideList = 0;
                    } else {
                        whichInsideList++;
                    }
                    return;
                } else {
                    preloadAppLovinNativeAd();
                }
            } else if (responseData.getWhichOneListNative() == 2) {
                if (isAppLovinNativeBannerLoaded) {
                    inflate_NB_APPLOVIN(appLovinNativeBannerAd, adContainer);
                    isAppLovinNativeBannerLoaded = false;
                    preloadAppLovinNativeBannerAd();
                    if (whichInsideList == (adsPriority.length - 1)) {
                        whichInsideList = 0;
                    } else {
                        whichInsideList++;
                    }
                    return;
                } else {
                    preloadAppLovinNativeBannerAd();
                }
            } else {
                // AppLovin square mode has its own slot and loader, unlike Appnext.
                if (isAppLovinSquareNativeLoaded) {
                    inflate_SQUARE_NATIV_APPLOVIN(appLovinSquareNativeAd, adContainer);
                    isAppLovinSquareNativeLoaded = false;
                    preloadAppLovinSquareNativeAd();
                    if (whichInsideList == (adsPriority.length - 1)) {
                        whichInsideList = 0;
                    } else {
                        whichInsideList++;
                    }
                    return;
                } else {
                    preloadAppLovinSquareNativeAd();
                }
            }
        }
        // Reached when the Appnext or AppLovin slot for the chosen mode was not ready or the entry
        // matched no key.
        nextInsideListNativePlatform(adContainer);
    }

    /**
     * Tries the platform at the current index. If nothing is ready there, it requests a load for
     * later and moves on through nextInterstitialPlatform, which gives up at the end of the list.
     */
    private void showSequenceInterstitialAd(String adPlatform) {

        // The dialog is built on every attempt, even when no ad is ready or the countdown is off;
        // it is shown only in the countdown branches.
        dialog = new Dialog(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.ad_dialog, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        if (adPlatform.equalsIgnoreCase(KEY_ADMOB)) {
            if (mInterstitialAd != null) {
                if (responseData.getShowDialogBeforeAds()) {
                    dialog.show();
                    // With a dialog time of 2 the ad is shown about 2000 ms after the dialog
                    // opens; onTick does nothing, so only onFinish matters.
                    CountDownTimer countDownTimer = new CountDownTimer(responseData.getDialogTimeInSec() * 1000, 10) {

                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            dialog.dismiss();
                            mInterstitialAd.show(activity);
                            if (whichInterstitial == adsPriority.length - 1) {
                                whichInterstitial = 0;
                            } else {
                                whichInterstitial++;
                            }
                        }
                    };
                    countDownTimer.start();
                } else {
                    mInterstitialAd.show(activity);
                    if (whichInterstitial == (adsPriority.length - 1)) {
                        whichInterstitial = 0;
                    } else {
                        whichInterstitial++;
                    }
                }
                // The pending flow stays open until the shown ad's close or failure callback
                // reaches interstitialCallBack.
                return;
            } else {
                // A failed earlier load leaves mInterstitialAd null, so this requests another and
                // the chain moves on.
                loadAdmobInterstitialAd();
            }
        } else if (adPlatform.equalsIgnoreCase(KEY_FACEBOOK)) {
            // The object exists only if FB was in the priority list at preload time and its
            // interstitial unit id is non-empty; without it the chain moves on.
            if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                if (responseData.getShowDialogBeforeAds()) {
                    dialog.show();
                    CountDownTimer countDownTimer = new CountDownTimer(responseData.getDialogTimeInSec() * 1000, 10) {

                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            dialog.dismiss();
                            facebookInterstitial.show();
                            if (whichInterstitial == adsPriority.length - 1) {
                                whichInterstitial = 0;
                            } else {
                                whichInterstitial++;
                            }
                        }
                    };
                    countDownTimer.start();
                } else {
                    facebookInterstitial.show();
                    if (whichInterstitial == (adsPriority.length - 1)) {
                        whichInterstitial = 0;
                    } else {
                        whichInterstitial++;
                    }
                }
                return;
            } else {
                loadFacebookInterstitial();
            }
        } else if (adPlatform.equalsIgnoreCase(KEY_APPNEXT)) {
            // The object exists only if AN was in the priority list at preload time and its
            // interstitial unit id is non-empty.
            if (appNextInterstitial != null && appNextInterstitial.isAdLoaded()) {
                if (responseData.getShowDialogBeforeAds()) {
                    dialog.show();
                    CountDownTimer countDownTimer = new CountDownTimer(responseData.getDialogTimeInSec() * 1000, 10) {

                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            dialog.dismiss();
                            appNextInterstitial.showAd();
                            if (whichInterstitial == adsPriority.length - 1) {
                                whichInterstitial = 0;
                            } else {
                                whichInterstitial++;
                            }
                        }
                    };
                    countDownTimer.start();
                } else {
                    appNextInterstitial.showAd();
                    if (whichInterstitial == (adsPriority.length - 1)) {
                        whichInterstitial = 0;
                    } else {
                        whichInterstitial++;
                    }
                }
                return;
            } else {
                loadAppNextInterstitial();
            }
        } else if (adPlatform.equalsIgnoreCase(KEY_APPLOVIN)) {
            if (appLovinInterstitial != null && appLovinInterstitial.isReady()) {
                if (responseData.getShowDialogBeforeAds()) {
                    dialog.show();
                    CountDownTimer countDownTimer = new CountDownTimer(responseData.getDialogTimeInSec() * 1000, 10) {

                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            dialog.dismiss();
                            appLovinInterstitial.showAd();
                            if (whichInterstitial == adsPriority.length - 1) {
                                whichInterstitial = 0;
                            } else {
                                whichInterstitial++;
                            }
                        }
                    };
                    countDownTimer.start();
                } else {
                    appLovinInterstitial.showAd();
                    if (whichInterstitial == (adsPriority.length - 1)) {
                        whichInterstitial = 0;
                    } else {
                        whichInterstitial++;
                    }
                }
                return;
            } else {
                // On an AppLovin miss the object is dropped so loadAppLovinInterstitial builds a
                // new MaxInterstitialAd with a new listener, instead of reloading the old one as
                // the back path does.
                appLovinInterstitial = null;
                loadAppLovinInterstitial();
            }
        }
        // Only misses and unmatched entries reach the next platform.
        nextInterstitialPlatform();
    }

    /**
     * Each platform shows its single preloaded native in the layout picked by the all-native
     * setting: 2 banner, 3 square, anything else full. A shown ad clears its flag, requests a
     * replacement and rotates whichNative; a miss requests a load and moves to the next platform.
     */
    private void showSequenceNative(String adPlatform, ViewGroup adContainer) {
        if (adPlatform.equalsIgnoreCase(KEY_ADMOB)) {
            // For callNative2, an empty second AdMob unit id empties the container and stops
            // without trying other platforms; when it is non-empty the ad shown still comes from
            // the same slot callNative uses.
            if (isFromSecond) {
                if (responseData.getGoogleNative2Ads().isEmpty()) {
                    adContainer.removeAllViews();
                    return;
                }
            }
            if (isNativeAdLoaded) {
                if (responseData.getWhichOneAllNative() == 2) {
                    inflateNativeBannerAd(mNativeAd, adContainer);
                } else if (responseData.getWhichOneAllNative() == 3) {
                    inflateSquareNativeAd(mNativeAd, adContainer);
                } else {
                    inflateNativeAd(mNativeAd, adContainer);
                }
                isNativeAdLoaded = false;
                // The replacement goes through the list-native-gated loader, so it follows that
                // gate too.
                loadAdmobLargeNativeAd();

                if (whichNative == (adsPriority.length - 1)) {
                    whichNative = 0;
                } else {
                    whichNative++;
                }
                return;
            } else {
                loadAdmobLargeNativeAd();
            }
        } else if (adPlatform.equalsIgnoreCase(KEY_FACEBOOK)) {
            if (isFromSecond) {
                // Same second-unit check for Facebook: an empty id ends the request with an empty
                // container.
                if (responseData.getFacebookNative2Ads().isEmpty()) {
                    adContainer.removeAllViews();
                    return;
                }
            }
            if (isFacebookNativeLoaded) {
                if (responseData.getWhichOneAllNative() == 2) {
                    inflate_NB_FB(facebookNativeAd, adContainer);
                } else if (responseData.getWhichOneAllNative() == 3) {
                    inflate_SQUARE_NATIV_FB(facebookNativeAd, adContainer);
                } else {
                    inflate_NATIV_FB(facebookNativeAd, adContainer);
                }
                isFacebookNativeLoaded = false;
                preloadFacebookNativeAd();

                if (whichNative == (adsPriority.length - 1)) {
                    whichNative = 0;
                } else {
                    whichNative++;
                }
                return;
            } else {
                preloadFacebookNativeAd();
            }
        } else if (adPlatform.equalsIgnoreCase(KEY_APPNEXT)) {
            if (isFromSecond) {
                if (responseData.getAppNextNative2Ads().isEmpty()) {
                    adContainer.removeAllViews();
                    return;
                }
            }
            if (isAppNextNativeLoaded) {
                if (responseData.getWhichOneAllNative() == 2) {
                    inflate_NB_APPNEXT(appNextNativeAd, adContainer);
                } else if (responseData.getWhichOneAllNative() == 3) {
                    inflate_SQUARE_NATIV_APPNEXT(appNextNativeAd, adContainer);
                } else {
                    inflate_NATIV_APPNEXT(appNextNativeAd, adContainer);
                }
                isAppNextNativeLoaded = false;
                preloadAppNextNativeAd();

                if (whichNative == (adsPriority.length - 1)) {
                    whichNative = 0;
                } else {
                    whichNative++;
                }
                return;
            } else {
                preloadAppNextNativeAd();
            }
        } else if (adPlatform.equalsIgnoreCase(KEY_APPLOVIN)) {
            if (isFromSecond) {
                if (responseData.getAppLovinNative2Ads().isEmpty()) {
                    adContainer.removeAllViews();
                    return;
                }
            }
            // AppLovin keeps three slots; any ready one enters this block, but only the slot
            // matching the all-native setting is shown.
            if (isAppLovinNativeLoaded || isAppLovinNativeBannerLoaded || isAppLovinSquareNativeLoaded) {
                if (isAppLovinNativeBannerLoaded && responseData.getWhichOneAllNative() == 2) {
                    inflate_NB_APPLOVIN(appLovinNativeBannerAd, adContainer);
                    isAppLovinNativeBannerLoaded = false;
                    preloadAppLovinNativeBannerAd();
                } else if (isAppLovinSquareNativeLoaded && responseData.getWhichOneAllNative() == 3) {
                    inflate_SQUARE_NATIV_APPLOVIN(appLovinSquareNativeAd, adContainer);
                    isAppLovinSquareNativeLoaded = false;
                    preloadAppLovinSquareNativeAd();
                } else if (isAppLovinNativeLoaded && responseData.getWhichOneAllNative() == 1) {
                    inflate_NATIV_APPLOVIN(appLovinNativeAd, adContainer);
                    isAppLovinNativeLoaded = false;
                    preloadAppLovinNativeAd();
                } else {
                    preloadAppLovinNativeBannerAd();
                    preloadAppLovinSquareNativeAd();
                    preloadAppLovinNativeAd();
                    if (whichNative == (adsPriority.length - 1)) {
                        whichNative = 0;
                    } else {
                        whichNative++;
                    }
                }
                // The matching branches above return without advancing whichNative, unlike the
                // other platforms.
                return;
            } else {
                // With no slot ready, all three AppLovin loads are requested before moving to the
                // next platform.
                preloadAppLovinNativeBannerAd();
                preloadAppLovinSquareNativeAd();
                preloadAppLovinNativeAd();
            }
        }
        nextNativePlatform(adContainer);
    }

    /**
     * Uses each platform's dedicated native banner slot; misses chain through
     * nextNativeBannerPlatform, which shares whichNative with callNative.
     */
    private void showSequenceNativeBanner(String adPlatform, ViewGroup adContainer) {
        if (adPlatform.equalsIgnoreCase(KEY_ADMOB)) {
            if (isNativeBannerAdLoaded) {
                inflateNativeBannerAd(mNativeBannerAd, adContainer);
                isNativeBannerAdLoaded = false;
                loadAdmobNativeBannerAd();

                if (whichNative == (adsPriority.length - 1)) {
                    whichNative = 0;
                } else {
                    whichNative++;
                }
                return;
            } else {
                loadAdmobNativeBannerAd();
            }
        } else if (adPlatform.equalsIgnoreCase(KEY_FACEBOOK)) {
            if (isFacebookNativeBannerLoaded) {
                inflate_NB_FB(facebookNativeBannerAd, adContainer);
                isFacebookNativeBannerLoaded = false;
                preloadFacebookNativeBannerAd();

                if (whichNative == (adsPriority.length - 1)) {
                    whichNative = 0;
                } else {
                    whichNative++;
                }
                return;
            } else {
                preloadFacebookNativeBannerAd();
            }
        } else if (adPlatform.equalsIgnoreCase(KEY_APPNEXT)) {
            if (isAppNextNativeBannerLoaded) {
                inflate_NB_APPNEXT(appNextNativeBannerAd, adContainer);
                isAppNextNativeBannerLoaded = false;
                preloadAppNextNativeBannerAd();

                if (whichNative == (adsPriority.length - 1)) {
                    whichNative = 0;
                } else {
                    whichNative++;
                }
                return;
            } else {
                preloadAppNextNativeBannerAd();
            }
        } else if (adPlatform.equalsIgnoreCase(KEY_APPLOVIN)) {
            if (isAppLovinNativeBannerLoaded) {
                inflate_NB_APPLOVIN(appLovinNativeBannerAd, adContainer);
                isAppLovinNativeBannerLoaded = false;
                preloadAppLovinNativeBannerAd();

                if (whichNative == (adsPriority.length - 1)) {
                    whichNative = 0;
                } else {
                    whichNative++;
                }
                return;
            } else {
                preloadAppLovinNativeBannerAd();
            }
        }
        nextNativeBannerPlatform(adContainer);
    }

    /**
     * Priority type 1 restarts at the first entry on every request; any other value resumes from
     * the saved index, which the show paths rotate after each shown ad.
     */
    private void whichBackInterstitialShow() {
        String adPlatform;
        if (responseData.getPriorityType() == 1) {
            whichInterstitial = 0;
            adPlatform = adsPriority[whichInterstitial];
        } else {
            adPlatform = adsPriority[whichInterstitial];
        }
        showBackSequenceInterstitialAd(adPlatform);
    }

    /**
     * Same start rule applied to whichBanner.
     */
    private void whichBannerShow(ViewGroup adContainer) {
        String adPlatform;
        if (responseData.getPriorityType() == 1) {
            whichBanner = 0;
            adPlatform = adsPriority[whichBanner];
        } else {
            adPlatform = adsPriority[whichBanner];
        }
        showSequenceBanner(adPlatform, adContainer);
    }

    /**
     * Same start rule applied to whichInsideList for list natives.
     */
    private void whichInsideListNativeShow(ViewGroup adContainer) {
        String adPlatform;
        if (responseData.getPriorityType() == 1) {
            whichInsideList = 0;
            adPlatform = adsPriority[whichInsideList];
        } else {
            adPlatform = adsPriority[whichInsideList];
        }
        showSequenceInsideListNative(adPlatform, adContainer);
    }

    /**
     * Same start rule for forward and exit interstitials; it shares whichInterstitial with the
     * back flow and the splash path.
     */
    private void whichInterstitialShow() {
        String adPlatform;
        if (responseData.getPriorityType() == 1) {
            whichInterstitial = 0;
            adPlatform = adsPriority[whichInterstitial];
        } else {
            adPlatform = adsPriority[whichInterstitial];
        }
        showSequenceInterstitialAd(adPlatform);
    }

    /**
     * Same start rule on whichNative, which the full-native chain also moves.
     */
    private void whichNativeBannerShow(ViewGroup adContainer) {
        String adPlatform;
        if (responseData.getPriorityType() == 1) {
            whichNative = 0;
            adPlatform = adsPriority[whichNative];
        } else {
            adPlatform = adsPriority[whichNative];
        }
        showSequenceNativeBanner(adPlatform, adContainer);
    }

    /**
     * Same start rule for callNative and callNative2.
     */
    private void whichNativeShow(ViewGroup adContainer) {
        String adPlatform;
        if (responseData.getPriorityType() == 1) {
            whichNative = 0;
            adPlatform = adsPriority[whichNative];
        } else {
            adPlatform = adsPriority[whichNative];
        }
        showSequenceNative(adPlatform, adContainer);
    }

    /**
     * Counts each accepted back press; an ad is attempted when the count is a multiple of the back
     * interval, and an interval of 0 ends the flow at once. A call made while a flow is pending is
     * dropped, callback included.
     */
    public void callBackInterstitialAd(MyCallback callback) {
        if (isCallBackCalled) {
            count_back_click++;
            isCallBackCalled = false;
            this.interstitialAdCallback = callback;

            if (responseData.getAdsOnOff()) {
                if (responseData.getBackInterIntervalCount() != 0) {
                    // With an interval of 2, presses 1 to 4 give counts 1, 2, 3, 4, and only
                    // presses 2 and 4 try an ad.
                    if (count_back_click % responseData.getBackInterIntervalCount() == 0) {
                        whichBackInterstitialShow();
                        return;
                    }
                }
            }
            // Ending the flow here runs the callback straight away and sets isCallBackCalled back
            // to true.
            interstitialCallBack();
        }
    }

    /**
     * A banner-or-native mode of 0 or ads off empties the container; otherwise the chain begins at
     * the start index for banners.
     */
    public void callBannerAd(ViewGroup adContainer) {
        if (responseData.getAdsOnOff()) {
            if (responseData.getWhichOneBannerNative() != 0) {
                whichBannerShow(adContainer);
                return;
            }
        }
        adContainer.removeAllViews();
    }

    /**
     * Exit interstitials are not counted: every accepted call attempts an ad while ads and the
     * exit switch are on.
     */
    public void callExitInterstitialAd(MyCallback callback) {
        if (isCallBackCalled) {
            isCallBackCalled = false;
            this.interstitialAdCallback = callback;
            if (responseData.getAdsOnOff()) {
                if (responseData.getExitInterOnOff()) {
                    whichInterstitialShow();
                    return;
                }
            }
            interstitialCallBack();
        }
    }

    /**
     * Counted like the back flow but on count_click, whose initial -1 makes the first accepted
     * call try an ad.
     */
    public void callInterstitialAd(MyCallback callback) {
        if (isCallBackCalled) {
            count_click++;
            isCallBackCalled = false;
            this.interstitialAdCallback = callback;

            if (responseData.getAdsOnOff()) {
                if (responseData.getInterIntervalCount() != 0) {
                    // With an interval of 3, accepted calls give counts 0, 1, 2, 3, 4, 5, 6, so
                    // ads are tried on the first, fourth and seventh calls.
                    if (count_click % responseData.getInterIntervalCount() == 0) {
                        whichInterstitialShow();
                        return;
                    }
                }
            }
            interstitialCallBack();
        }
    }

    /**
     * The interval is only a switch here: any non-zero value attempts an ad on every accepted
     * call, and count_click is left unchanged.
     */
    public void callInterstitialMainAd(MyCallback callback) {
        if (isCallBackCalled) {
            isCallBackCalled = false;
            this.interstitialAdCallback = callback;

            if (responseData.getAdsOnOff()) {
                if (responseData.getInterIntervalCount() != 0) {
                    whichInterstitialShow();
                    return;
                }
            }
            interstitialCallBack();
        }
    }

    /**
     * List-native mode 0 or ads off empties the container; otherwise the list chain starts at
     * whichInsideList.
     */
    public void callListNative(ViewGroup adContainer) {
        if (responseData.getAdsOnOff()) {
            if (responseData.getWhichOneListNative() != 0) {
                whichInsideListNativeShow(adContainer);
                return;
            }
        }
        adContainer.removeAllViews();
    }

    /**
     * Clears isFromSecond so showSequenceNative skips the second-unit checks; the flag stays as
     * set until the next callNative or callNative2.
     */
    public void callNative(ViewGroup adContainer) {
        isFromSecond = false;
        if (responseData.getAdsOnOff()) {
            if (responseData.getWhichOneAllNative() != 0) {
                whichNativeShow(adContainer);
                return;
            }
        }
        adContainer.removeAllViews();
    }

    /**
     * Sets isFromSecond so each platform branch first checks that platform's second native unit id
     * and empties the container when it is empty.
     */
    public void callNative2(ViewGroup adContainer) {
        isFromSecond = true;
        if (responseData.getAdsOnOff()) {
            if (responseData.getWhichOneAllNative() != 0) {
                whichNativeShow(adContainer);
                return;
            }
        }
        adContainer.removeAllViews();
    }

    /**
     * Gated by the native banner switch rather than a mode value; any platform miss falls through
     * the shared whichNative chain.
     */
    public void callNativeBanner(ViewGroup adContainer) {
        if (responseData.getAdsOnOff()) {
            if (responseData.getNativeBannerOnOff()) {
                whichNativeBannerShow(adContainer);
                return;
            }
        }
        adContainer.removeAllViews();
    }

    /**
     * Inflates the mini AdMob layout into the container, replacing its contents, colors it from
     * responseData, binds each asset view, fills it from the ad and registers the ad last. Colors
     * go through Color.parseColor, which throws IllegalArgumentException on a string it cannot
     * parse.
     */
    public void inflateMiniNativeBannerAd(com.google.android.gms.ads.nativead.NativeAd nativeAd, ViewGroup frameLayout) {
        frameLayout.setVisibility(View.VISIBLE);
        View inflatedView = LayoutInflater.from(activity).inflate(R.layout.ads_mini_nativ_banner_admob, null);
        frameLayout.removeAllViews();
        frameLayout.addView(inflatedView);

        CardView cardView = inflatedView.findViewById(R.id.cv_native_ad);
        NativeAdView adView = inflatedView.findViewById(R.id.ad_view);
        CardView adTextCardView = adView.findViewById(R.id.cv_ad_text);
        TextView adText = adView.findViewById(R.id.tv_ad_text);

        TextView adHeadline = adView.findViewById(R.id.ad_headline);
        TextView adBodyText = adView.findViewById(R.id.ad_body);
        RatingBar adStars = adView.findViewById(R.id.ad_stars);
        CardView ctaCardView = adView.findViewById(R.id.cv_ad_call_to_action);
        TextView adCallToAction = adView.findViewById(R.id.ad_call_to_action);

        cardView.setCardBackgroundColor(Color.parseColor(responseData.getNativeBackgroundColor()));

        ViewUtils.setNativeButtonColor(responseData, ctaCardView);
        adTextCardView.setCardBackgroundColor(Color.parseColor(responseData.getNativeButtonBackgroundColor()));

        // Tints the rating stars with the button background color.
        adStars.getProgressDrawable().setColorFilter(Color.parseColor(responseData.getNativeButtonBackgroundColor()), PorterDuff.Mode.SRC_ATOP);

        TextViewUtils.setNativeTextColor(responseData, adHeadline);
        TextViewUtils.setNativeTextColor(responseData, adBodyText);
        adCallToAction.setTextColor(Color.parseColor(responseData.getNativeButtonTextColor()));
        adText.setTextColor(Color.parseColor(responseData.getNativeButtonTextColor()));

        adView.setMediaView(adView.findViewById(R.id.ad_media));


        adView.setHeadlineView(adHeadline);
        adView.setBodyView(adBodyText);
        adView.setCallToActionView(adCallToAction);

        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adStars);
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Media content is bound without a null check, unlike the optional assets below.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        // A missing call to action uses INVISIBLE rather than GONE, so the layout keeps its space;
        // other missing assets are GONE.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            // When the button-text switch is on, the configured text replaces the ad's own call to
            // action.
            if (responseData.getNativeButtonTextOnOff()) {
                ((TextView) adView.getCallToActionView()).setText(responseData.getNativeButtonText());
            } else {
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }



        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Registering after all asset views are set and filled lets the SDK track clicks and
        // impressions on those views.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Full-size AdMob layout, bound the same way as the mini variant.
     */
    public void inflateNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd, ViewGroup frameLayout) {
        frameLayout.setVisibility(View.VISIBLE);
        View inflatedView = LayoutInflater.from(activity).inflate(R.layout.ads_nativ_admob, null);
        frameLayout.removeAllViews();
        frameLayout.addView(inflatedView);

        CardView cardView = inflatedView.findViewById(R.id.cv_native_ad);
        NativeAdView adView = inflatedView.findViewById(R.id.ad_view);
        CardView adTextCardView = adView.findViewById(R.id.cv_ad_text);
        TextView adText = adView.findViewById(R.id.tv_ad_text);

        TextView adHeadline = adView.findViewById(R.id.ad_headline);
        TextView adBodyText = adView.findViewById(R.id.ad_body);
        RatingBar adStars = adView.findViewById(R.id.ad_stars);
        CardView ctaCardView = adView.findViewById(R.id.cv_ad_call_to_action);
        TextView adCallToAction = adView.findViewById(R.id.ad_call_to_action);

        cardView.setCardBackgroundColor(Color.parseColor(responseData.getNativeBackgroundColor()));

        ViewUtils.setNativeButtonColor(responseData, ctaCardView);
        adTextCardView.setCardBackgroundColor(Color.parseColor(responseData.getNativeButtonBackgroundColor()));

        adStars.getProgressDrawable().setColorFilter(Color.parseColor(responseData.getNativeButtonBackgroundColor()), PorterDuff.Mode.SRC_ATOP);

        TextViewUtils.setNativeTextColor(responseData, adHeadline);
        TextViewUtils.setNativeTextColor(responseData, adBodyText);
        adCallToAction.setTextColor(Color.parseColor(responseData.getNativeButtonTextColor()));
        adText.setTextColor(Color.parseColor(responseData.getNativeButtonTextColor()));

        adView.setMediaView(adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adHeadline);
        adView.setBodyView(adBodyText);
        adView.setCallToActionView(adCallToAction);

        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adStars);
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            if (responseData.getNativeButtonTextOnOff()) {
                ((TextView) adView.getCallToActionView()).setText(responseData.getNativeButtonText());
            } else {
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
            // When a rating is shown, the body is limited to one line.
            adBodyText.setMaxLines(1);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }

    /**
     * Banner-size AdMob layout, bound the same way without the body line limit.
     */
    public void inflateNativeBannerAd(com.google.android.gms.ads.nativead.NativeAd nativeAd, ViewGroup frameLayout) {
        frameLayout.setVisibility(View.VISIBLE);
        View inflatedView = LayoutInflater.from(activity).inflate(R.layout.ads_nativ_banner_admob, null);
        frameLayout.removeAllViews();
        frameLayout.addView(inflatedView);

        CardView cardView = inflatedView.findViewById(R.id.cv_native_ad);
        NativeAdView adView = inflatedView.findViewById(R.id.ad_view);
        CardView adTextCardView = adView.findViewById(R.id.cv_ad_text);
        TextView adText = adView.findViewById(R.id.tv_ad_text);

        TextView adHeadline = adView.findViewById(R.id.ad_headline);
        TextView adBodyText = adView.findViewById(R.id.ad_body);
        RatingBar adStars = adView.findViewById(R.id.ad_stars);
        CardView ctaCardView = adView.findViewById(R.id.cv_ad_call_to_action);
        TextView adCallToAction = adView.findViewById(R.id.ad_call_to_action);

        cardView.setCardBackgroundColor(Color.parseColor(responseData.getNativeBackgroundColor()));

        ViewUtils.setNativeButtonColor(responseData, ctaCardView);
        adTextCardView.setCardBackgroundColor(Color.parseColor(responseData.getNativeButtonBackgroundColor()));

        adStars.getProgressDrawable().setColorFilter(Color.parseColor(responseData.getNativeButtonBackgroundColor()), PorterDuff.Mode.SRC_ATOP);

        TextViewUtils.setNativeTextColor(responseData, adHeadline);
        TextViewUtils.setNativeTextColor(responseData, adBodyText);
        adCallToAction.setTextColor(Color.parseColor(responseData.getNativeButtonTextColor()));
        adText.setTextColor(Color.parseColor(responseData.getNativeButtonTextColor()));

        adView.setMediaView(adView.findViewById(R.id.ad_media));


        adView.setHeadlineView(adHeadline);
        adView.setBodyView(adBodyText);
        adView.setCallToActionView(adCallToAction);

        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adStars);
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            if (responseData.getNativeButtonTextOnOff()) {
                ((TextView) adView.getCallToActionView()).setText(responseData.getNativeButtonText());
            } else {
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }

    /**
     * Square AdMob layout; as in the full layout, a rating limits the body to one line.
     */
    public void inflateSquareNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd, ViewGroup frameLayout) {
        frameLayout.setVisibility(View.VISIBLE);
        View inflatedView = LayoutInflater.from(activity).inflate(R.layout.ads_sqaure_nativ_admob, null);
        frameLayout.removeAllViews();
        frameLayout.addView(inflatedView);

        CardView cardView = inflatedView.findViewById(R.id.cv_native_ad);
        NativeAdView adView = inflatedView.findViewById(R.id.ad_view);
        CardView adTextCardView = adView.findViewById(R.id.cv_ad_text);
        TextView adText = adView.findViewById(R.id.tv_ad_text);

        TextView adHeadline = adView.findViewById(R.id.ad_headline);
        TextView adBodyText = adView.findViewById(R.id.ad_body);
        RatingBar adStars = adView.findViewById(R.id.ad_stars);
        CardView ctaCardView = adView.findViewById(R.id.cv_ad_call_to_action);
        TextView adCallToAction = adView.findViewById(R.id.ad_call_to_action);

        cardView.setCardBackgroundColor(Color.parseColor(responseData.getNativeBackgroundColor()));

        ViewUtils.setNativeButtonColor(responseData, ctaCardView);
        adTextCardView.setCardBackgroundColor(Color.parseColor(responseData.getNativeButtonBackgroundColor()));

        adStars.getProgressDrawable().setColorFilter(Color.parseColor(responseData.getNativeButtonBackgroundColor()), PorterDuff.Mode.SRC_ATOP);

        TextViewUtils.setNativeTextColor(responseData, adHeadline);
        TextViewUtils.setNativeTextColor(responseData, adBodyText);
        adCallToAction.setTextColor(Color.parseColor(responseData.getNativeButtonTextColor()));
        adText.setTextColor(Color.parseColor(responseData.getNativeButtonTextColor()));

        adView.setMediaView(adView.findViewById(R.id.ad_media));


        adView.setHeadlineView(adHeadline);
        adView.setBodyView(adBodyText);
        adView.setCallToActionView(adCallToAction);

        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adStars);
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            if (responseData.getNativeButtonTextOnOff()) {
                ((TextView) adView.getCallToActionView()).setText(responseData.getNativeButtonText());
            } else {
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }



        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
            adBodyText.setMaxLines(1);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }

    /**
     * The MAX view arrives already filled by its loader, so it is only attached; the container is
     * not cleared first.
     */
    public void inflate_MINI_NB_APPLOVIN(MaxNativeAdView maxNativeAdView, ViewGroup frameLayout) {
        frameLayout.setVisibility(View.VISIBLE);
        frameLayout.addView(maxNativeAdView);
    }

    /**
     * Inflates the mini Appnext layout, loads the icon from the ad's icon URL, binds a muted
     * autoplaying media view, applies colors and optional button text, then registers the root ad
     * view for clicks before handing it to the ad.
     */
    public void inflate_MINI_NB_APPNEXT(com.appnext.nativeads.NativeAd ad, ViewGroup frameLayout) {
        frameLayout.setVisibility(View.VISIBLE);
        View inflatedView = LayoutInflater.from(activity).inflate(R.layout.ads_mini_nb_app_next, null);
        frameLayout.removeAllViews();
        frameLayout.addView(inflatedView);

        com.appnext.nativeads.NativeAdView appNextNativeAdView = inflatedView.findViewById(R.id.ad_view);

        ImageView adIcon = inflatedView.findViewById(R.id.ad_app_icon);
        ad.downloadAndDisplayImage(adIcon, ad.getIconURL());

        TextView adHeadline = inflatedView.findViewById(R.id.ad_headline);
        adHeadline.setText(ad.getAdTitle());

        com.appnext.nativeads.MediaView appNextMediaView = inflatedView.findViewById(R.id.ad_media);

        ad.setMediaView(appNextMediaView);
        appNextMediaView.setMute(true);
        appNextMediaView.setAutoPLay(true);
        appNextMediaView.setClickEnabled(true);

        TextView adStore = inflatedView.findViewById(R.id.ad_rating);
        adStore.setText(ad.getStoreRating());

        TextView adBodyText = inflatedView.findViewById(R.id.ad_body);
        adBodyText.setText(ad.getAdDescription());


        CardView cardView = inflatedView.findViewById(R.id.cv_native_ad);
        CardView ctaCardView = inflatedView.findViewById(R.id.cv_ad_call_to_action);
        TextView adCallToAction = inflatedView.findViewById(R.id.ad_call_to_action);
        CardView adTextCardView = inflatedView.findViewById(R.id.cv_ad_text);
        TextView adText = inflatedView.findViewById(R.id.tv_ad_text);


        // A null call-to-action text hides its card with INVISIBLE, keeping the layout's space.
        if (ad.getCTAText() == null) {
            ctaCardView.setVisibility(View.INVISIBLE);
        } else {
            ctaCardView.setVisibility(View.VISIBLE);
            String ctaText = responseData.getNativeButtonTextOnOff() ? responseData.getNativeButtonText() : ad.getCTAText();
            adCallToAction.setText(ctaText);
        }

        cardView.setCardBackgroundColor(Color.parseColor(responseData.getNativeBackgroundColor()));

        ViewUtils.setNativeButtonColor(responseData, ctaCardView);
        ViewUtils.setNativeButtonColor(responseData, adTextCardView);

        TextViewUtils.setNativeTextColor(responseData, adStore);
        TextViewUtils.setNativeTextColor(responseData, adHeadline);
        TextViewUtils.setNativeTextColor(responseData, adBodyText);
        adCallToAction.setTextColor(Color.parseColor(responseData.getNativeButtonTextColor()));
        adText.setTextColor(Color.parseColor(responseData.getNativeButtonTextColor()));

        // Clicks are registered on the root ad view before that view is handed to the ad object.
        ad.registerClickableViews(appNextNativeAdView);
        ad.setNativeAdView(appNextNativeAdView);
    }

    /**
     * Unregistering first matters because pool ads are shown again after the cursor wraps and may
     * still be bound to an earlier layout.
     */
    public void inflate_MINI_NB_FB(NativeAd nativeBadgeAd, ViewGroup frameLayout) {
        frameLayout.setVisibility(View.VISIBLE);
        nativeBadgeAd.unregisterView();
        View inflatedView = LayoutInflater.from(activity).inflate(R.layout.ads_mini_nb_fb, null);
        frameLayout.removeAllViews();
        frameLayout.addView(inflatedView);

        NativeAdLayout nativeAdLayout = inflatedView.findViewById(R.id.ad_view);
        LinearLayout adChoicesContainer = inflatedView.findViewById(R.id.ad_choices_container);
        // The ad-choices view is created for this layout and inserted at index 0 of a cleared
        // container.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBadgeAd, nativeAdLayout);

        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        com.facebook.ads.MediaView nativeAdIcon = inflatedView.findViewById(R.id.ad_app_icon);
        TextView nativeAdHeadline = inflatedView.findViewById(R.id.ad_headline);
        com.facebook.ads.MediaView nativeAdMediaView = inflatedView.findViewById(R.id.ad_media);
        TextView nativeAdSocialContext = inflatedView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = inflatedView.findViewById(R.id.ad_body);
        TextView nativeAdSponsoredLabel = inflatedView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = inflatedView.findViewById(R.id.ad_call_to_action);
        CardView ctaCardView = inflatedView.findViewById(R.id.cv_ad_call_to_action);
        CardView nativeCardView = inflatedView.findViewById(R.id.cv_native_ad);
        CardView adTextCardView = inflatedView.findViewById(R.id.cv_ad_text);
        TextView adText = inflatedView.findViewById(R.id.tv_ad_text);

        // The headline shows the advertiser name rather than a title.
        nativeAdHeadline.setText(nativeBadgeAd.getAdvertiserName());
        nativeAdBody.setText(nativeBadgeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeBadgeAd.getAdSocialContext());
        // Button visibility follows hasCallToAction, and the card visibility below follows the
        // same test.
        nativeAdCallToAction.setVisibility(nativeBadgeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        if (!nativeBadgeAd.hasCallToAction()) {
            ctaCardView.setVisibility(View.INVISIBLE);
        } else {
            ctaCardView.setVisibility(View.VISIBLE);
            String ctaText = responseData.getNativeButtonTextOnOff() ? responseData.getNativeButtonText() : nativeBadgeAd.getAdCallToAction();
            nativeAdCallToAction.setText(ctaText);
        }

        nativeCardView.setCardBackgroundColor(Color.parseColor(responseData.getNativeBackgroundColor()));

        ViewUtils.setNativeButtonColor(responseData, ctaCardView);
        ViewUtils.setNativeButtonColor(responseData, adTextCardView);

        TextViewUtils.setNativeTextColor(responseData, nativeAdSponsoredLabel);
        TextViewUtils.setNativeTextColor(responseData, nativeAdSocialContext);
        TextViewUtils.setNativeTextColor(responseData, nativeAdHeadline);
        TextViewUtils.setNativeTextColor(responseData, nativeAdBody);

        nativeAdCallToAction.setTextColor(Color.parseColor(responseData.getNativeButtonTextColor()));
        adText.setTextColor(Color.parseColor(responseData.getNativeButtonTextColor()));

        nativeAdSponsoredLabel.setText(nativeBadgeAd.getSponsoredTranslation());

        // Headline, body, call to action, icon and social context are clickable; the sponsored
        // label is not in the list, and the media view is passed separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdHeadline);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdSocialContext);

        nativeBadgeAd.registerViewForInteraction(inflatedView, nativeAdMediaView, nativeAdIcon, clickableViews);
    }

    /**
     * Unlike the banner and mini variants, the full and square AppLovin views replace the
     * container's contents.
     */
    public void inflate_NATIV_APPLOVIN(MaxNativeAdView maxNativeAdView, ViewGroup frameLayout) {
        frameLayout.setVisibility(View.VISIBLE);
        frameLayout.removeAllViews();
        frameLayout.addView(maxNativeAdView);
    }

    /**
     * Full Appnext layout, bound the same way as the mini Appnext variant.
     */
    public void inflate_NATIV_APPNEXT(com.appnext.nativeads.NativeAd ad, ViewGroup frameLayout) {
        frameLayout.setVisibility(View.VISIBLE);
        View inflatedView = LayoutInflater.from(activity).inflate(R.layout.ads_nativ_app_next, null);
        frameLayout.removeAllViews();
        frameLayout.addView(inflatedView);

        com.appnext.nativeads.NativeAdView appNextNativeAdView = inflatedView.findViewById(R.id.ad_view);

        ImageView adIcon = inflatedView.findViewById(R.id.ad_app_icon);
        ad.downloadAndDisplayImage(adIcon, ad.getIconURL());

        TextView adHeadline = inflatedView.findViewById(R.id.ad_headline);
        adHeadline.setText(ad.getAdTitle());

        com.appnext.nativeads.MediaView appNextMediaView = inflatedView.findViewById(R.id.ad_media);

        ad.setMediaView(appNextMediaView);
        appNextMediaView.setMute(true);
        appNextMediaView.setAutoPLay(true);
        appNextMediaView.setClickEnabled(true);

        TextView adStore = inflatedView.findViewById(R.id.ad_rating);
        adStore.setText(ad.getStoreRating());

        TextView adBodyText = inflatedView.findViewById(R.id.ad_body);
        adBodyText.setText(ad.getAdDescription());


        CardView cardView = inflatedView.findViewById(R.id.cv_native_ad);
        CardView ctaCardView = inflatedView.findViewById(R.id.cv_ad_call_to_action);
        TextView adCallToAction = inflatedView.findViewById(R.id.ad_call_to_action);
        CardView adTextCardView = inflatedView.findViewById(R.id.cv_ad_text);
        TextView adText = inflatedView.findViewById(R.id.tv_ad_text);


        if (ad.getCTAText() == null) {
            ctaCardView.setVisibility(View.INVISIBLE);
        } else {
            ctaCardView.setVisibility(View.VISIBLE);
            String ctaText = responseData.getNativeButtonTextOnOff() ? responseData.getNativeButtonText() : ad.getCTAText();
            adCallToAction.setText(ctaText);
        }

        cardView.setCardBackgroundColor(Color.parseColor(responseData.getNativeBackgroundColor()));

        ViewUtils.setNativeButtonColor(responseData, ctaCardView);
        ViewUtils.setNativeButtonColor(responseData, adTextCardView);

        TextViewUtils.setNativeTextColor(responseData, adStore);
        TextViewUtils.setNativeTextColor(responseData, adHeadline);
        TextViewUtils.setNativeTextColor(responseData, adBodyText);
        adCallToAction.setTextColor(Color.parseColor(responseData.getNativeButtonTextColor()));
        adText.setTextColor(Color.parseColor(responseData.getNativeButtonTextColor()));

        ad.registerClickableViews(appNextNativeAdView);
        ad.setNativeAdView(appNextNativeAdView);
    }

    /**
     * Full Facebook layout, bound the same way as the mini Facebook variant, with unregisterView
     * first for reused pool ads.
     */
    public void inflate_NATIV_FB(NativeAd nativeAd, ViewGroup frameLayout) {
        frameLayout.setVisibility(View.VISIBLE);
        nativeAd.unregisterView();
        View inflatedView = LayoutInflater.from(activity).inflate(R.layout.ads_nativ_fb, null);
        frameLayout.removeAllViews();
        frameLayout.addView(inflatedView);

        NativeAdLayout nativeAdLayout = inflatedView.findViewById(R.id.ad_view);
        LinearLayout adChoicesContainer = inflatedView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);

        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        com.facebook.ads.MediaView nativeAdIcon = inflatedView.findViewById(R.id.ad_app_icon);
        TextView nativeAdHeadline = inflatedView.findViewById(R.id.ad_headline);
        com.facebook.ads.MediaView nativeAdMediaView = inflatedView.findViewById(R.id.ad_media);
        TextView nativeAdSocialContext = inflatedView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = inflatedView.findViewById(R.id.ad_body);
        TextView nativeAdSponsoredLabel = inflatedView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = inflatedView.findViewById(R.id.ad_call_to_action);
        CardView ctaCardView = inflatedView.findViewById(R.id.cv_ad_call_to_action);
        CardView nativeCardView = inflatedView.findViewById(R.id.cv_native_ad);
        CardView adTextCardView = inflatedView.findViewById(R.id.cv_ad_text);
        TextView adText = inflatedView.findViewById(R.id.tv_ad_text);

        nativeAdHeadline.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        if (!nativeAd.hasCallToAction()) {
            ctaCardView.setVisibility(View.INVISIBLE);
        } else {
            ctaCardView.setVisibility(View.VISIBLE);
            String ctaText = responseData.getNativeButtonTextOnOff() ? responseData.getNativeButtonText() : nativeAd.getAdCallToAction();
            nativeAdCallToAction.setText(ctaText);
        }

        nativeCardView.setCardBackgroundColor(Color.parseColor(responseData.getNativeBackgroundColor()));

        ViewUtils.setNativeButtonColor(responseData, ctaCardView);
        ViewUtils.setNativeButtonColor(responseData, adTextCardView);

        TextViewUtils.setNativeTextColor(responseData, nativeAdSponsoredLabel);
        TextViewUtils.setNativeTextColor(responseData, nativeAdSocialContext);
        TextViewUtils.setNativeTextColor(responseData, nativeAdHeadline);
        TextViewUtils.setNativeTextColor(responseData, nativeAdBody);

        nativeAdCallToAction.setTextColor(Color.parseColor(responseData.getNativeButtonTextColor()));
        adText.setTextColor(Color.parseColor(responseData.getNativeButtonTextColor()));

        nativeAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdHeadline);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdSocialContext);

        nativeAd.registerViewForInteraction(inflatedView, nativeAdMediaView, nativeAdIcon, clickableViews);
    }

    /**
     * Attaches the filled MAX view without clearing the container first.
     */
    public void inflate_NB_APPLOVIN(MaxNativeAdView maxNativeAdView, ViewGroup frameLayout) {
        frameLayout.setVisibility(View.VISIBLE);
        frameLayout.addView(maxNativeAdView);
    }

    /**
     * Banner-size Appnext layout, bound the same way as the other Appnext inflaters.
     */
    public void inflate_NB_APPNEXT(com.appnext.nativeads.NativeAd ad, ViewGroup frameLayout) {
        frameLayout.setVisibility(View.VISIBLE);
        View inflatedView = LayoutInflater.from(activity).inflate(R.layout.ads_nb_app_next, null);
        frameLayout.removeAllViews();
        frameLayout.addView(inflatedView);

        com.appnext.nativeads.NativeAdView appNextNativeAdView = inflatedView.findViewById(R.id.ad_view);

        ImageView adIcon = inflatedView.findViewById(R.id.ad_app_icon);
        ad.downloadAndDisplayImage(adIcon, ad.getIconURL());

        TextView adHeadline = inflatedView.findViewById(R.id.ad_headline);
        adHeadline.setText(ad.getAdTitle());

        com.appnext.nativeads.MediaView appNextMediaView = inflatedView.findViewById(R.id.ad_media);

        ad.setMediaView(appNextMediaView);
        appNextMediaView.setMute(true);
        appNextMediaView.setAutoPLay(true);
        appNextMediaView.setClickEnabled(true);

        TextView adStore = inflatedView.findViewById(R.id.ad_rating);
        adStore.setText(ad.getStoreRating());

        TextView adBodyText = inflatedView.findViewById(R.id.ad_body);
        adBodyText.setText(ad.getAdDescription());


        CardView cardView = inflatedView.findViewById(R.id.cv_native_ad);
        CardView ctaCardView = inflatedView.findViewById(R.id.cv_ad_call_to_action);
        TextView adCallToAction = inflatedView.findViewById(R.id.ad_call_to_action);
        CardView adTextCardView = inflatedView.findViewById(R.id.cv_ad_text);
        TextView adText = inflatedView.findViewById(R.id.tv_ad_text);


        if (ad.getCTAText() == null) {
            ctaCardView.setVisibility(View.INVISIBLE);
        } else {
            ctaCardView.setVisibility(View.VISIBLE);
            String ctaText = responseData.getNativeButtonTextOnOff() ? responseData.getNativeButtonText() : ad.getCTAText();
            adCallToAction.setText(ctaText);
        }

        cardView.setCardBackgroundColor(Color.parseColor(responseData.getNativeBackgroundColor()));

        ViewUtils.setNativeButtonColor(responseData, ctaCardView);
        ViewUtils.setNativeButtonColor(responseData, adTextCardView);

        TextViewUtils.setNativeTextColor(responseData, adStore);
        TextViewUtils.setNativeTextColor(responseData, adHeadline);
        TextViewUtils.setNativeTextColor(responseData, adBodyText);
        adCallToAction.setTextColor(Color.parseColor(responseData.getNativeButtonTextColor()));
        adText.setTextColor(Color.parseColor(responseData.getNativeButtonTextColor()));

        ad.registerClickableViews(appNextNativeAdView);
        ad.setNativeAdView(appNextNativeAdView);
    }

    /**
     * Banner-size Facebook layout; callNativeBanner and the pool paths both pass ads here.
     */
    public void inflate_NB_FB(NativeAd nativeBannerAd, ViewGroup frameLayout) {
        frameLayout.setVisibility(View.VISIBLE);
        nativeBannerAd.unregisterView();
        View inflatedView = LayoutInflater.from(activity).inflate(R.layout.ads_nb_fb, null);
        frameLayout.removeAllViews();
        frameLayout.addView(inflatedView);

        NativeAdLayout nativeAdLayout = inflatedView.findViewById(R.id.ad_view);
        LinearLayout adChoicesContainer = inflatedView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, nativeAdLayout);

        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        com.facebook.ads.MediaView nativeAdIcon = inflatedView.findViewById(R.id.ad_app_icon);
        TextView nativeAdHeadline = inflatedView.findViewById(R.id.ad_headline);
        com.facebook.ads.MediaView nativeAdMediaView = inflatedView.findViewById(R.id.ad_media);
        TextView nativeAdSocialContext = inflatedView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = inflatedView.findViewById(R.id.ad_body);
        TextView nativeAdSponsoredLabel = inflatedView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = inflatedView.findViewById(R.id.ad_call_to_action);
        CardView ctaCardView = inflatedView.findViewById(R.id.cv_ad_call_to_action);
        CardView nativeCardView = inflatedView.findViewById(R.id.cv_native_ad);
        CardView adTextCardView = inflatedView.findViewById(R.id.cv_ad_text);
        TextView adText = inflatedView.findViewById(R.id.tv_ad_text);

        nativeAdHeadline.setText(nativeBannerAd.getAdvertiserName());
        nativeAdBody.setText(nativeBannerAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        if (!nativeBannerAd.hasCallToAction()) {
            ctaCardView.setVisibility(View.INVISIBLE);
        } else {
            ctaCardView.setVisibility(View.VISIBLE);
            String ctaText = responseData.getNativeButtonTextOnOff() ? responseData.getNativeButtonText() : nativeBannerAd.getAdCallToAction();
            nativeAdCallToAction.setText(ctaText);
        }

        nativeCardView.setCardBackgroundColor(Color.parseColor(responseData.getNativeBackgroundColor()));

        ViewUtils.setNativeButtonColor(responseData, ctaCardView);
        ViewUtils.setNativeButtonColor(responseData, adTextCardView);

        TextViewUtils.setNativeTextColor(responseData, nativeAdSponsoredLabel);
        TextViewUtils.setNativeTextColor(responseData, nativeAdSocialContext);
        TextViewUtils.setNativeTextColor(responseData, nativeAdHeadline);
        TextViewUtils.setNativeTextColor(responseData, nativeAdBody);

        nativeAdCallToAction.setTextColor(Color.parseColor(responseData.getNativeButtonTextColor()));
        adText.setTextColor(Color.parseColor(responseData.getNativeButtonTextColor()));

        nativeAdSponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdHeadline);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdSocialContext);

        nativeBannerAd.registerViewForInteraction(inflatedView, nativeAdMediaView, nativeAdIcon, clickableViews);
    }

    /**
     * Square Facebook layout, bound like the other Facebook inflaters.
     */
    public void inflate_SQUARE_NATIV_FB(NativeAd nativeAd, ViewGroup frameLayout) {
        frameLayout.setVisibility(View.VISIBLE);
        nativeAd.unregisterView();
        View inflatedView = LayoutInflater.from(activity).inflate(R.layout.ads_square_nativ_fb, null);
        frameLayout.removeAllViews();
        frameLayout.addView(inflatedView);

        NativeAdLayout nativeAdLayout = inflatedView.findViewById(R.id.ad_view);
        LinearLayout adChoicesContainer = inflatedView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);

        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        com.facebook.ads.MediaView nativeAdIcon = inflatedView.findViewById(R.id.ad_app_icon);
        TextView nativeAdHeadline = inflatedView.findViewById(R.id.ad_headline);
        com.facebook.ads.MediaView nativeAdMediaView = inflatedView.findViewById(R.id.ad_media);
        TextView nativeAdSocialContext = inflatedView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = inflatedView.findViewById(R.id.ad_body);
        TextView nativeAdSponsoredLabel = inflatedView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = inflatedView.findViewById(R.id.ad_call_to_action);
        CardView ctaCardView = inflatedView.findViewById(R.id.cv_ad_call_to_action);
        CardView nativeCardView = inflatedView.findViewById(R.id.cv_native_ad);
        CardView adTextCardView = inflatedView.findViewById(R.id.cv_ad_text);
        TextView adText = inflatedView.findViewById(R.id.tv_ad_text);

        nativeAdHeadline.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        if (!nativeAd.hasCallToAction()) {
            ctaCardView.setVisibility(View.INVISIBLE);
        } else {
            ctaCardView.setVisibility(View.VISIBLE);
            String ctaText = responseData.getNativeButtonTextOnOff() ? responseData.getNativeButtonText() : nativeAd.getAdCallToAction();
            nativeAdCallToAction.setText(ctaText);
        }

        nativeCardView.setCardBackgroundColor(Color.parseColor(responseData.getNativeBackgroundColor()));

        ViewUtils.setNativeButtonColor(responseData, ctaCardView);
        ViewUtils.setNativeButtonColor(responseData, adTextCardView);

        TextViewUtils.setNativeTextColor(responseData, nativeAdSponsoredLabel);
        TextViewUtils.setNativeTextColor(responseData, nativeAdSocialContext);
        TextViewUtils.setNativeTextColor(responseData, nativeAdHeadline);
        TextViewUtils.setNativeTextColor(responseData, nativeAdBody);

        nativeAdCallToAction.setTextColor(Color.parseColor(responseData.getNativeButtonTextColor()));
        adText.setTextColor(Color.parseColor(responseData.getNativeButtonTextColor()));

        nativeAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdHeadline);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdSocialContext);

        nativeAd.registerViewForInteraction(inflatedView, nativeAdMediaView, nativeAdIcon, clickableViews);
    }

    public void inflate_SQUARE_NATIV_APPLOVIN(MaxNativeAdView maxNativeAdView, ViewGroup frameLayout) {
        frameLayout.setVisibility(View.VISIBLE);
        frameLayout.removeAllViews();
        frameLayout.addView(maxNativeAdView);
    }

    /**
     * Square Appnext layout, fed from the full native slot by the show paths.
     */
    public void inflate_SQUARE_NATIV_APPNEXT(com.appnext.nativeads.NativeAd ad, ViewGroup frameLayout) {
        frameLayout.setVisibility(View.VISIBLE);
        View inflatedView = LayoutInflater.from(activity).inflate(R.layout.ads_square_nativ_app_next, null);
        frameLayout.removeAllViews();
        frameLayout.addView(inflatedView);

        com.appnext.nativeads.NativeAdView appNextNativeAdView = inflatedView.findViewById(R.id.ad_view);

        ImageView adIcon = inflatedView.findViewById(R.id.ad_app_icon);
        ad.downloadAndDisplayImage(adIcon, ad.getIconURL());

        TextView adHeadline = inflatedView.findViewById(R.id.ad_headline);
        adHeadline.setText(ad.getAdTitle());

        com.appnext.nativeads.MediaView appNextMediaView = inflatedView.findViewById(R.id.ad_media);

        ad.setMediaView(appNextMediaView);
        appNextMediaView.setMute(true);
        appNextMediaView.setAutoPLay(true);
        appNextMediaView.setClickEnabled(true);

        TextView adStore = inflatedView.findViewById(R.id.ad_rating);
        adStore.setText(ad.getStoreRating());

        TextView adBodyText = inflatedView.findViewById(R.id.ad_body);
        adBodyText.setText(ad.getAdDescription());


        CardView cardView = inflatedView.findViewById(R.id.cv_native_ad);
        CardView ctaCardView = inflatedView.findViewById(R.id.cv_ad_call_to_action);
        TextView adCallToAction = inflatedView.findViewById(R.id.ad_call_to_action);
        CardView adTextCardView = inflatedView.findViewById(R.id.cv_ad_text);
        TextView adText = inflatedView.findViewById(R.id.tv_ad_text);


        if (ad.getCTAText() == null) {
            ctaCardView.setVisibility(View.INVISIBLE);
        } else {
            ctaCardView.setVisibility(View.VISIBLE);
            String ctaText = responseData.getNativeButtonTextOnOff() ? responseData.getNativeButtonText() : ad.getCTAText();
            adCallToAction.setText(ctaText);
        }

        cardView.setCardBackgroundColor(Color.parseColor(responseData.getNativeBackgroundColor()));

        ViewUtils.setNativeButtonColor(responseData, ctaCardView);
        ViewUtils.setNativeButtonColor(responseData, adTextCardView);

        TextViewUtils.setNativeTextColor(responseData, adStore);
        TextViewUtils.setNativeTextColor(responseData, adHeadline);
        TextViewUtils.setNativeTextColor(responseData, adBodyText);
        adCallToAction.setTextColor(Color.parseColor(responseData.getNativeButtonTextColor()));
        adText.setTextColor(Color.parseColor(responseData.getNativeButtonTextColor()));

        ad.registerClickableViews(appNextNativeAdView);
        ad.setNativeAdView(appNextNativeAdView);
    }


    /**
     * Initializes the three SDKs it calls without waiting: the AppLovin init listener is empty,
     * and the constructor starts preloading right after this returns. The mediation provider is
     * set before initializeSdk.
     */
    public void initAd() {
        MobileAds.initialize(activity, responseData.getGoogleAppIdAds());
        Appnext.init(activity);
        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
            }
        });

    }

    /**
     * Ends the pending flow: a still-open countdown dialog is dismissed, then the stored callback
     * runs once and is cleared. With no stored callback, isCallBackCalled is left unchanged, so
     * late SDK events such as a second close or a reload error do nothing beyond the dialog check.
     */
    public void interstitialCallBack() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        if (interstitialAdCallback != null) {
            interstitialAdCallback.callbackCall();
            interstitialAdCallback = null;
            isCallBackCalled = true;
        }
    }

    /**
     * Requests up to 5 native ads in one call and appends each to googleNativeAds; failures are
     * ignored and there is no ready guard, so every call adds a batch.
     */
    public void loadAdmobListNativeAd() {
        if (responseData.getWhichOneListNative() != 0) {
            if (!responseData.getGoogleNativeAds().isEmpty()) {
                AdLoader adLoader = new AdLoader.Builder(activity, responseData.getGoogleNativeAds())
                        .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                                googleNativeAds.add(nativeAd);
                            }
                        })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder().build())
                        .build();

                adLoader.loadAds(new AdRequest.Builder().build(), 5);
            }
        }
    }

    /**
     * Splash entry point that bypasses isCallBackCalled. Mode 1 loads a new interstitial for the
     * platform at whichInterstitial and shows it as soon as it loads, running the callback on
     * close or any failure; mode 2 goes through AppOpenManager. Other modes, ads off, or an
     * unmatched priority entry run the callback at once.
     */
    public void showAppOpenAd(MyCallback callback) {

        if (responseData.getAdsOnOff()) {
            if (responseData.getWhichOneSplashAppOpen() == 1) {
                String adPlatform = adsPriority[whichInterstitial];
                if (adPlatform.equalsIgnoreCase(KEY_ADMOB)) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // This load uses a new interstitial object rather than the cached
                    // mInterstitialAd.
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, responseData.getGoogleInterAds(), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            callback.callbackCall();
                        }

                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                            interstitialAd.show(activity);
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    callback.callbackCall();
                                    // Counting the splash ad shifts the click rhythm: count_click
                                    // goes from -1 to 0, so the first callInterstitialAd makes it
                                    // 1 and, with an interval of 3, the first regular ad is tried
                                    // on the third call instead of the first.
                                    count_click++;
                                    // The index advances but does not wrap here; with a single
                                    // entry it stays at 0.
                                    if (whichInterstitial != (adsPriority.length - 1)) {
                                        whichInterstitial++;
                                    }
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    callback.callbackCall();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {

                                }
                            });
                        }
                    });
                    return;
                } else if (adPlatform.equalsIgnoreCase(KEY_FACEBOOK)) {
                    InterstitialAd interstitialAd = new InterstitialAd(activity, responseData.getFacebookInterAds());
                    // A freshly constructed ad is not loaded, so this branch loads it, shows it on
                    // load and returns.
                    if (!interstitialAd.isAdLoaded()){
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                                .withAdListener(new AbstractAdListener() {
                                    @Override
                                    public void onError(Ad ad, com.facebook.ads.AdError adError) {
                                        super.onError(ad, adError);
                                        callback.callbackCall();
                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                        super.onAdLoaded(ad);
                                        interstitialAd.show();
                                    }

                                    @Override
                                    public void onInterstitialDismissed(Ad ad) {
                                    super.onInterstitialDismissed(ad);
                                    callback.callbackCall();
                                    count_click++;
                                    if (whichInterstitial != (adsPriority.length - 1)) {
                                        whichInterstitial++;
                                    }
                                }
                                }).build());
                        return;
                    }
                } else if (adPlatform.equalsIgnoreCase(KEY_APPNEXT)) {
                    // Appnext splash ads also use a new object, shown from its loaded callback.
                    Interstitial appNextInterstitialAd = new Interstitial(activity, responseData.getAppNextInterAds());
                    appNextInterstitialAd.loadAd();
                    OnAdLoaded adLoaded = new OnAdLoaded() {
                        @Override
                        public void adLoaded(String bannerID) {
                            appNextInterstitialAd.showAd();
                        }
                    };
                    OnAdOpened adOpened = new OnAdOpened() {
                        @Override
                        public void adOpened() {
                        }

                    };

                    OnAdClicked adClicked = new OnAdClicked() {
                        @Override
                        public void adClicked() {
                        }

                    };

                    OnAdClosed adClosed = new OnAdClosed() {
                        @Override
                        public void onAdClosed() {
                        callback.callbackCall();
                        count_click++;
                        if (whichInterstitial != (adsPriority.length - 1)) {
                            whichInterstitial++;
                        }
                        }
                    };

                    OnAdError adError = new OnAdError() {
                        @Override
                        public void adError(String error) {
                            callback.callbackCall();
                        }
                    };
                    appNextInterstitialAd.setOnAdLoadedCallback(adLoaded);
                    appNextInterstitialAd.setOnAdOpenedCallback(adOpened);
                    appNextInterstitialAd.setOnAdClickedCallback(adClicked);
                    appNextInterstitialAd.setOnAdClosedCallback(adClosed);
                    appNextInterstitialAd.setOnAdErrorCallback(adError);
                    return;
                } else if (adPlatform.equalsIgnoreCase(KEY_APPLOVIN)) {
                    MaxInterstitialAd appLovinInterstitialAd = new MaxInterstitialAd(responseData.getAppLovinInterAds(), activity);
                    appLovinInterstitialAd.loadAd();
                    MaxAdListener maxAdListener = new MaxAdListener() {
                        @Override
                        public void onAdLoaded(MaxAd ad) {
                            // retryAttempt is shared with the regular interstitial backoff, so a
                            // splash load resets it too.
                            retryAttempt = 0;
                            appLovinInterstitialAd.showAd();
                        }

                        @Override
                        public void onAdLoadFailed(String adUnitId, MaxError error) {
                        callback.callbackCall();
                    }

                        @Override
                        public void onAdDisplayed(MaxAd ad) {
                        // The callback runs on display, not on close, as with the regular AppLovin
                        // interstitial.
                        callback.callbackCall();
                        count_click++;
                        if (whichInterstitial != (adsPriority.length - 1)) {
                            whichInterstitial++;
                        }
                    }

                        @Override
                        public void onAdHidden(MaxAd ad) {
                    }

                        @Override
                        public void onAdClicked(MaxAd ad) {
                    }

                        @Override
                        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        callback.callbackCall();
                    }
                    };
                    appLovinInterstitialAd.setListener(maxAdListener);
                    return;
                }
            } else if (responseData.getWhichOneSplashAppOpen() == 2) {

                // App-open time 0 skips the ad; 1 shows it only until a successful show has stored
                // show_app_open_ad in prefs; any other value tries every time.
                if (responseData.getAppOpenTime() == 0) {
                    callback.callbackCall();
                } else if ((responseData.getAppOpenTime() == 1) && (MyApplication.prefs.getBoolean("show_app_open_ad", false))) {
                    callback.callbackCall();
                } else {

                    // Kept in a field so the nested listeners can reach the same manager for
                    // showAdIfAvailable.
                    manager = new AppOpenManager(activity, responseData.getGoogleAppOpenAds(), responseData.getAdsOnOff());

                    manager.fetchAd(new AppOpenManager.splashADListener() {
                        @Override
                        public void onError(String error) {
                            callback.callbackCall();
                        }

                        @Override
                        public void onSuccess() {
                            manager.showAdIfAvailable(new AppOpenManager.splashADListener() {
                                @Override
                                public void onError(String error) {
                                    callback.callbackCall();
                                }

                                @Override
                                public void onSuccess() {
                                    // Records a shown app-open ad so time setting 1 skips it on
                                    // later calls, and marks the app active before continuing.
                                    SharedPreferences.Editor editor = MyApplication.prefs.edit();
                                    editor.putBoolean("show_app_open_ad", true);
                                    editor.apply();
                                    MyApplication.appActive = true;
                                    callback.callbackCall();
                                }
                            });
                        }
                    });
                }
                // Mode 2 always returns here; its callback runs from the fetch and show listeners.
                return;
            }
        }
        // Reached with ads off, a splash mode other than 1 or 2, or a priority entry that matched
        // no key.
        callback.callbackCall();
    }

    /**
     * Assigned only by the splash mode-2 path in showAppOpenAd.
     */
    private AppOpenManager manager;
}
