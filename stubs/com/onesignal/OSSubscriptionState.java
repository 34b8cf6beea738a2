// Stand-in for the OneSignal SDK (not reached): a push subscription state with nothing in it.
package com.onesignal;

import org.json.JSONObject;

public class OSSubscriptionState {
    public JSONObject b() {
        return new JSONObject();
    }
}
