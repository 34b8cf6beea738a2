// Stand-in for the AppNext SDK (no ad network is reachable here): logs errors to logcat.
package com.appnext.core;

import android.util.Log;

public class ErrorLogger {
    public static void log(Throwable t) {
        Log.e("Appnext", "error", t);
    }
}
