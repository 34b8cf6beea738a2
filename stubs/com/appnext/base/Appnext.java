// Stand-in for the AppNext SDK (no ad network is reachable here): init has nothing to set up.
package com.appnext.base;

import android.content.Context;

public class Appnext {
    public static void init(Context context) {
    }
}
