// Stand-in for the OneSignal SDK (not reached): holds the app entry actions.
package com.onesignal;

public class v2_2 {
    public enum m_2 {
        APP_OPEN,
        APP_CLOSE
    }
}
