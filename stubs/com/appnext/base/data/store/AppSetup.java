// Stand-in for the AppNext SDK (not reached): app set-up has nothing to do here.
package com.appnext.base.data.store;

import android.content.Context;

public class AppSetup {
    public static void init(Context context) {
    }
}
