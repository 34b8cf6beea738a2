// Stand-in for the AppNext SDK (not reached): initialisation has nothing to do here.
package com.appnext.base.utils;

import android.content.Context;

public class AppInitializer {
    public static void init(Context context) {
    }
}
