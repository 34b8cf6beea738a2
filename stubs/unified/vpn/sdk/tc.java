// Stand-in for the VPN SDK (not reached): holds the config load step interface.
package unified.vpn.sdk;

import p2.j_2;

public class tc {
    public interface c_2 {
        j_2 c(int attempt);
    }
}
