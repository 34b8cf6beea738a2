package callbacks;

import android.app.Activity;

import splash.BackPressRunnable;

/**
 * Closes a start screen after the back interstitial, when there is a screen to go back to.
 */
public class BackPressCallback extends BackPressRunnable {

    public BackPressCallback(Activity activity, int kind) {
        // Only finishes the screen, and kind is ignored as it is in BackPressRunnable.
        super(activity, kind);
    }
}
