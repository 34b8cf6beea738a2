/*
 * An Application subclass that exposes itself through a static instance and holds process-wide
 * flags and a package-named preferences file. getResponseData reads the JSON stored under
 * "response_data" in the "USER_PREF" file and decodes it with Gson into a new ResponseData on
 * every call; a missing key gives an empty string, which Gson turns into null.
 */
package com.zalbenix.cryptocurrency.cryptominer.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.ResponseData;

import com.google.gson.Gson;

public class MyApplication extends Application {
    public static MyApplication instance;
    public static boolean firstRun = true, adsLoaded, appActive;
    public static SharedPreferences prefs;

    public MyApplication() {
        // Set in the constructor, so it is already non-null before onCreate and the check there
        // does not reassign it.
        instance = this;
    }

    public ResponseData getResponseData(Context context) {
        SharedPreferences settings = context
                .getSharedPreferences("USER_PREF", Context.MODE_PRIVATE);


        return new Gson().fromJson(settings.getString("response_data", ""), ResponseData.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (instance == null) {
            instance = this;
        }
        // appActive is reset to false each time the process starts.
        appActive = false;
        prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
    }
}
