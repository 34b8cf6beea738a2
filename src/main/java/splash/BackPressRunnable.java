package splash;

import android.app.Activity;

import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;

/**
 * Closes the screen once the back interstitial is done. The kind does not change what it does.
 */
public class BackPressRunnable implements AdManager.MyCallback {
    public final Activity activity;

    /**
     * kind is not stored, so every subclass behaves the same.
     */
    public BackPressRunnable(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void callbackCall() {
        // Runs once the back interstitial has closed, or at once when the gate shows no ad.
        activity.finish();
    }
}
