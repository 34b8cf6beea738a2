package androidx.appcompat.widget;

import android.app.Activity;

/**
 * Lambda outlined from the app's code: the exit screen's delayed close (kind 2) of the whole app.
 */
public class c1_2 implements Runnable {
    public final Object target;

    public c1_2(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void run() {
        ((Activity) target).finishAffinity();
    }
}
