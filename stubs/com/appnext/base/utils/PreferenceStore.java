// Stand-in for the AppNext SDK (not reached): key-value store backed by SharedPreferences.
package com.appnext.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    private static final PreferenceStore instance = new PreferenceStore();
    private SharedPreferences prefs;

    public static PreferenceStore getInstance() {
        return instance;
    }

    public void init(Context context) {
        prefs = context.getSharedPreferences("appnext_prefs", Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }
}
