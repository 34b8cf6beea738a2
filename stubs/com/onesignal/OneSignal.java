// Stand-in for the OneSignal SDK (no push service is reachable here): keeps the context, app id and log levels; sends nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static int g;
    public static int f_3;
    private static Context appContext;
    private static String appId;

    public static void initWithContext(Context context) {
        // Only keeps the context; the real SDK starts up here.
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
