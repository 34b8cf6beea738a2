package splash;

import android.app.Activity;

/**
 * Closes Start2 after the back interstitial, returning to the start screen.
 */
public class BackNavigationCallback extends BackPressRunnable {

    public BackNavigationCallback(Activity activity, int kind) {
        // Finishing Start2 shows the start screen again, which lies below it.
        super(activity, kind);
    }
}
