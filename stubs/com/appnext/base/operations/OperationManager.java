// Stand-in for the AppNext SDK (not reached): no operations exist here, so running one only logs its name.
package com.appnext.base.operations;

import android.os.Bundle;
import android.util.Log;

import com.appnext.base.data.model.ConfigData;

public class OperationManager {
    private static final OperationManager instance = new OperationManager();

    public static OperationManager getInstance() {
        return instance;
    }

    public void runOperation(String name, ConfigData config, Bundle data) {
        Log.d("Appnext", "no operation " + name);
    }
}
