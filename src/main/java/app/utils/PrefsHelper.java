package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's store ("USER_PREF"): balance and spin counters.
 */
public class PrefsHelper {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public PrefsHelper(Context context) {
        preferences = context.getSharedPreferences("USER_PREF", Context.MODE_PRIVATE);
        // One editor is kept and shared by every write.
        editor = preferences.edit();
    }

    /**
     * Seeds an int key with value unless it is already stored.
     */
    public void open(String key, int value) {
        // Missing keys are the only ones seeded, so a stored value, even 0, is kept.
        if (!preferences.contains(key)) {
            putInt(key, value);
        }
    }

    public String getString(String key) {
        // "NO" means the key is not stored. Callers compare against it, as the wallet tab does.
        return preferences.getString(key, "NO");
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value).commit();
    }
}
