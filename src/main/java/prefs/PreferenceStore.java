package prefs;

/**
 * Key-value store for the VPN settings.
 */
public interface PreferenceStore {
}
