/*
 * Launch screen. After a one-second delay it posts a JSON body with a version code, the package
 * name and the device's Android ID to the config service, and hands the reply to
 * ConfigResponseCallback. The static methods take the splash as an argument so callbacks outside
 * this class can run the next steps. Those steps are: requesting the config again, saving VPN
 * settings and setting up the VPN SDK, connecting the VPN, showing the app-open ad, and showing
 * the update or no-internet dialog. The static instance lets AGC_ActivityNext finish the splash
 * once it opens.
 */
package com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalbenix.cryptocurrency.cryptominer.app.MyApplication;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.ApiDataClient;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.ApiDataService;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.ResponseData;
import com.zalbenix.cryptocurrency.cryptominer.app.R;
import com.onesignal.a1_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;

import org.json.JSONObject;

import p2.j_2;

import prefs.PreferenceStore;
import prefs.SharedPreferenceStore;

import s2.c_2;

import unified.vpn.sdk.HydraCredentialsSource;
import unified.vpn.sdk.HydraTransportFactory;
import unified.vpn.sdk.bh;
import unified.vpn.sdk.c1_2;
import unified.vpn.sdk.ch;
import unified.vpn.sdk.dh;
import unified.vpn.sdk.g6_2;
import unified.vpn.sdk.ig;
import unified.vpn.sdk.kg;
import unified.vpn.sdk.kh;
import unified.vpn.sdk.mh;
import unified.vpn.sdk.n1_2;
import unified.vpn.sdk.o7_2;
import unified.vpn.sdk.oh;
import unified.vpn.sdk.p0_2;
import unified.vpn.sdk.p7_2;
import unified.vpn.sdk.pd;
import unified.vpn.sdk.s0_2;
import unified.vpn.sdk.ve;
import unified.vpn.sdk.wh;
import unified.vpn.sdk.xg;
import unified.vpn.sdk.yg;
import unified.vpn.sdk.z0;

import app.splash.ConfigResponseCallback;
import app.splash.DialogDismissListener;
import app.splash.DialogDismissSkipListener;
import app.splash.SplashRouteCallback;
import splash.UpdateClickListener;
import app.splash.VpnCompletionListener;
import app.splash.VpnDialogCallback;
import app.splash.VpnStateListener;

import storage.StorageUtils;

public class AGC_ActivitySplash extends Activity {
   /**
    * Set in onCreate and used by AGC_ActivityNext to finish this activity.
    */
   public static Activity instance;

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // On API 23 and later the navigation bar is hidden. Sticky immersive mode lets a swipe
      // reveal it briefly before it hides again.
      if (Build.VERSION.SDK_INT >= 23) {
         this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
      }

      this.setContentView(R.layout.agc_activity_splash);
      instance = this;
      // onResume sets the flag again, so it is true whenever the splash comes back to the
      // foreground.
      MyApplication.firstRun = true;
      // The builder enables no detections, so this replaces any earlier VM policy with one that
      // checks nothing.
      StrictMode.setVmPolicy((new StrictMode.VmPolicy.Builder()).build());

      (new Handler()).postDelayed(new Runnable() {
         // Builds the same request as requestAppConfig, but only after the 1000 ms delay.
         public void run() {
            String androidId = Settings.Secure.getString(AGC_ActivitySplash.this.getContentResolver(), "android_id");
            ApiDataService service = ApiDataClient.getClient().create(ApiDataService.class);
            JSONObject map = new JSONObject();

            try {
               // The version code is a fixed 1, not read from package info.
               map.put("VersionCode", 1);
               map.put("PkgName", "com.zalbenix.cryptocurrency.cryptominer.app");
               map.put("AndroidId", androidId);
            } catch (Exception e) {
               e.printStackTrace();
            }

            // Retrofit's enqueue runs the call in the background and delivers the reply or the
            // failure to the callback. This form of RequestBody.create, with the MediaType first,
            // is the OkHttp 3 signature.
            service.getResponseData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), map.toString()))
                    .enqueue(new ConfigResponseCallback(AGC_ActivitySplash.this));
         }
      }, 1000L);
      xg.b(new VpnStateListener(this));
   }

   public void onResume() {
      super.onResume();
      MyApplication.firstRun = true;
   }

   /**
    * Sends the config request again right away, without the delay used in onCreate, and gives the
    * reply to a new ConfigResponseCallback for this splash.
    */
   public static void requestAppConfig(final AGC_ActivitySplash splash) {
      String androidId = Settings.Secure.getString(splash.getContentResolver(), "android_id");
      ApiDataService service = ApiDataClient.getClient().create(ApiDataService.class);
      JSONObject map = new JSONObject();

      try {
         map.put("VersionCode", 1);
         map.put("PkgName", "com.zalbenix.cryptocurrency.cryptominer.app");
         map.put("AndroidId", androidId);
      } catch (Exception e) {
         e.printStackTrace();
      }

      service.getResponseData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), map.toString()))
              .enqueue(new ConfigResponseCallback(splash));
   }

   /**
    * Reads the VPN on/off flag, default country, server URL and carrier ID from the loaded config
    * response, so the response must be stored before this runs. The flag and country are saved
    * under VpnOnOff and VpnCountry, and connectVpn later reads the country back.
    */
   public static void initVpn(final AGC_ActivitySplash splash) {
      PreferenceStore vpnPreferences = StorageUtils.getPreferences();
      boolean vpnOnOff = MyApplication.instance.getResponseData(splash).getVpnOnOff();
      ((SharedPreferenceStore) vpnPreferences).sharedPreferences.edit().putBoolean("VpnOnOff", vpnOnOff).apply();
      PreferenceStore countryPreferences = StorageUtils.getPreferences();
      String countryCode = MyApplication.instance.getResponseData(splash).getVpnDefaultCountry().getCode();
      ((SharedPreferenceStore) countryPreferences).sharedPreferences.edit().putString("VpnCountry", countryCode).apply();
      // Notification channels exist only from API 26. Creating a channel that already exists with
      // the same ID does not make a duplicate.
      if (Build.VERSION.SDK_INT >= 26) {
         NotificationChannel channel = new NotificationChannel("vpn", "Sample VPN", NotificationManager.IMPORTANCE_DEFAULT);
         channel.setDescription("VPN notification");
         NotificationManager notificationManager = splash.getSystemService(NotificationManager.class);
         notificationManager.createNotificationChannel(channel);
      }

      c1_2.b_2 configurationBuilder = c1_2.d();
      String vpnUrl = MyApplication.instance.getResponseData(splash).getVpnUrl();
      configurationBuilder.b.add(vpnUrl);
      configurationBuilder.a = MyApplication.instance.getResponseData(splash).getVpnCarrierId();
      c1_2 vpnConfiguration = configurationBuilder.a();
      // The hydra entry names HydraTransportFactory and HydraCredentialsSource by class.
      ArrayList defaultGrules = new ArrayList();
      defaultGrules.add(new kg("hydra", c_2.b(HydraTransportFactory.class), c_2.b(HydraCredentialsSource.class)));
      defaultGrules.add(p0_2.b());
      defaultGrules.add(p0_2.c());
      n1_2 executor = n1_2.a;
      mh transportsManager = oh.c().g;
      j_2.a(new o7_2(transportsManager, defaultGrules, 1), transportsManager.b).e(new s0_2(executor, 9), oh.k, null);
      pd.b_2 appInfoBuilder = pd.a();
      appInfoBuilder.a = splash.getResources().getString(R.string.app_name);
      appInfoBuilder.e = "vpn";
      pd appInfo = appInfoBuilder.a();
      mh appInfoManager = oh.c().g;
      j_2.a(new p7_2(appInfoManager, appInfo, 2), appInfoManager.b).e(g6_2.c, j_2.i, null);
      dh controlStore = new dh();
      ch storeWrapper = new ch(controlStore);
      oh.c();
      Map<String, yg> registry = yg.a;
      // registers the "[vpnAccess]" entry only once
      synchronized (registry) {
         if (registry.get("[vpnAccess]") == null) {
            bh vpnAccess = new bh(vpnConfiguration, storeWrapper);
            oh.c();
            mh accessManager = oh.c().g;
            j_2.a(new kh(accessManager, "[vpnAccess]", vpnConfiguration, storeWrapper), accessManager.b);
            registry.put("[vpnAccess]", vpnAccess);
         }
      }
      a1_2 config = new a1_2("anonymous");
      xg.a().a().f(config, new VpnDialogCallback(splash));
   }

   /**
    * Passes a SplashRouteCallback holding this splash to the app-open ad call.
    */
   public static void showAppOpenAd2(final AGC_ActivitySplash splash) {
      AdManager.getInstance(splash).showAppOpenAd(new SplashRouteCallback(splash));
   }

   /**
    * All texts come from the config response. A flag equal to SKIP, in any letter case, makes the
    * dialog cancelable and shows the skip button. Any other value hides the skip button and makes
    * the dialog not cancelable, which leaves the update button as the only active control. The
    * flag must not be null, because equalsIgnoreCase is called on it.
    */
   public static void showUpdateDialog(final AGC_ActivitySplash splash, ResponseData responseData) {
      View dialogView = splash.getLayoutInflater().inflate(R.layout.update_app_dialog, null);
      final Dialog dialog = new Dialog(splash, R.style.FullWidth_Dialog);
      dialog.setContentView(dialogView);
      // The window layout is set after the content, so the dialog fills the screen width and is
      // only as tall as its content.
      dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      dialog.setCanceledOnTouchOutside(false);
      ((TextView)dialog.findViewById(R.id.tv_title)).setText(responseData.getTitle());
      ((TextView)dialog.findViewById(R.id.tv_description)).setText(responseData.getDescription());
      TextView updateButton = dialog.findViewById(R.id.tv_update);
      updateButton.setText(responseData.getButtonName());
      TextView skipButton = dialog.findViewById(R.id.tv_skip);
      skipButton.setText(responseData.getButtonSkip());
      int visibility;
      if (responseData.getFlag().equalsIgnoreCase("SKIP")) {
         dialog.setCancelable(true);
         visibility = View.VISIBLE;
      } else {
         dialog.setCancelable(false);
         visibility = View.GONE;
      }

      skipButton.setVisibility(visibility);
      skipButton.setOnClickListener(new DialogDismissSkipListener(splash, dialog));
      updateButton.setOnClickListener(new UpdateClickListener(splash, responseData));
      dialog.show();
   }

   /**
    * Back and outside touches are both disabled, so the retry button, through
    * DialogDismissListener, is the only wired control.
    */
   public static void showNoInternetDialog(final AGC_ActivitySplash splash) {
      View dialogView = splash.getLayoutInflater().inflate(R.layout.no_internet_dialog, null);
      final Dialog dialog = new Dialog(splash, R.style.FullWidth_Dialog);
      dialog.setContentView(dialogView);
      dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      dialog.setCanceledOnTouchOutside(false);
      dialog.setCancelable(false);
      dialog.findViewById(R.id.tv_retry).setOnClickListener(new DialogDismissListener(splash, dialog));
      dialog.show();
   }

   /**
    * Sets hydra as the main transport, with a fallback list of hydra plus two names from p0_2. The
    * country comes from VpnCountry as saved by initVpn. It stays US when the key is absent, or
    * when the stored value is not a string, because getString then throws ClassCastException.
    */
   public static void connectVpn(final AGC_ActivitySplash splash) {
      ArrayList fallbackTransports = new ArrayList();
      fallbackTransports.add("hydra");
      fallbackTransports.add(p0_2.b().b());
      fallbackTransports.add(p0_2.c().b());
      // Stays empty and is handed to the bypass entry below.
      LinkedList<String> addedApps = new LinkedList();
      wh client = xg.a().b();
      ve.b_2 sessionBuilder = new ve.b_2();
      sessionBuilder.d = "m_ui";
      // Clearing drops whatever the builder starts with, so only the three names above end up in
      // the list.
      sessionBuilder.o.clear();
      sessionBuilder.o.addAll(fallbackTransports);
      sessionBuilder.i = "hydra";
      String country = "US";
      SharedPreferenceStore preferences = (SharedPreferenceStore) StorageUtils.getPreferences();
      try {
         country = preferences.sharedPreferences.getString("VpnCountry", "US");
      } catch (ClassCastException e) {
         // keep the default country
      }
      sessionBuilder.e = country;
      ig.c_2 bypassDefaults = ig.c_2.a();
      sessionBuilder.b.add(new ig.d_2("bypass", bypassDefaults.a, addedApps));
      ve session = sessionBuilder.a();
      ((z0)client).a(session, new VpnCompletionListener(splash));
   }
}
