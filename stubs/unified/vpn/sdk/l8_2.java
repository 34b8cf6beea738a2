// Stand-in for the VPN SDK (not reached): the SDK logger, writing to logcat.
package unified.vpn.sdk;

import android.util.Log;

public class l8_2 {
    public void a(Throwable t, String format, Object... args) {
        Log.d("VpnSdk", String.format(format, args), t);
    }
}
