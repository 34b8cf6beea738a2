package splash;

import android.app.Activity;

/**
 * Closes the withdraw screen after the back interstitial.
 */
public class ActionRunner extends BackPressRunnable {

    public ActionRunner(Activity activity, int kind) {
        // Only finishes the screen, and kind is ignored.
        super(activity, kind);
    }
}
