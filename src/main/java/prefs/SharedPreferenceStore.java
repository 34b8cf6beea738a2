/*
 * Wraps one SharedPreferences file as a PreferenceStore; StorageUtils builds a new wrapper over
 * VPN_PREF on each call.
 */
package prefs;

import android.content.SharedPreferences;

/**
 * PreferenceStore over one SharedPreferences file.
 */
public class SharedPreferenceStore implements PreferenceStore {
    public SharedPreferences sharedPreferences;

    public SharedPreferenceStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
