package app.splash;

import android.app.Activity;

/**
 * The exit screen's delayed close of the whole app. The kind does not change what it does.
 */
public class CloseAppRunnable implements Runnable {
    public final Activity activity;

    public CloseAppRunnable(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // finishAffinity closes this screen and every screen below it in the task.
        activity.finishAffinity();
    }
}
