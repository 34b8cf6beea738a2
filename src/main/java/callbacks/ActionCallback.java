package callbacks;

import android.app.Activity;

import app.splash.ActionRunner;

/**
 * Opens the exit screen from the policy page after the exit interstitial.
 */
public class ActionCallback extends ActionRunner {

    public ActionCallback(Activity activity, int kind) {
        // Behaves exactly as ActionRunner: kind is ignored and the exit screen opens.
        super(activity, kind);
    }
}
