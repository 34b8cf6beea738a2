package app.splash;

import android.app.Activity;
import android.content.Intent;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityExit;
import com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn.AdManager;

/**
 * Opens the exit screen once the exit interstitial is done. The kind does not change what it does.
 */
public class ActionRunner implements AdManager.MyCallback {
    public final Activity activity;

    /**
     * kind is not stored, so every instance does the same thing.
     */
    public ActionRunner(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void callbackCall() {
        // This screen is not finished and stays below the exit screen.
        activity.startActivity(new Intent(activity, AGC_ActivityExit.class));
    }
}
