// Stand-in for the VPN SDK (not reached): a network status with its capabilities.
package unified.vpn.sdk;

import android.net.NetworkCapabilities;

public class s2_2 implements r2_2 {
    public NetworkCapabilities d;

    public boolean isConnected() {
        return d != null;
    }
}
