// Stand-in for the VPN SDK (no VPN service is reachable here): a continuation that ignores the result.
package unified.vpn.sdk;

import p2.j_2;

public class g6_2 {
    public static j_2.Continuation c = task -> null;
}
