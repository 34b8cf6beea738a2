// Stand-in for the AppNext SDK (not reached): true when the device has no active network.
package com.appnext.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkChecker {
    public static boolean p(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetwork() == null;
    }
}
