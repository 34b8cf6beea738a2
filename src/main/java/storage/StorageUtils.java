package storage;

import android.content.Context;

import com.zalbenix.cryptocurrency.cryptominer.app.MyApplication;

import prefs.PreferenceStore;
import prefs.SharedPreferenceStore;

/**
 * The VPN settings store: the "VPN_PREF" file of the application.
 */
public class StorageUtils {

    public static PreferenceStore getPreferences() {
        // Each call returns a new wrapper over the same VPN_PREF file, kept apart from the user's
        // USER_PREF store.
        return new SharedPreferenceStore(MyApplication.instance.getSharedPreferences("VPN_PREF", Context.MODE_PRIVATE));
    }
}
