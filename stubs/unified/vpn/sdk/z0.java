// Stand-in for the VPN SDK (no VPN service is reachable here): starts and stops the in-memory session of a backend.
package unified.vpn.sdk;

public class z0 implements wh {
    private final bh vpn;

    z0(bh vpn) {
        this.vpn = vpn;
    }

    public void a(ve sessionConfig, n1_2 callback) {
        if (vpn == null || !vpn.loggedIn) {
            xg.post(() -> callback.error(new gi("Not logged in")));
            return;
        }
        vpn.state = mi.CONNECTED;
        vpn.country = sessionConfig.country;
        xg.post(callback::complete);
    }

    public void b(String reason, n1_2 callback) {
        if (vpn == null || !vpn.loggedIn) {
            xg.post(() -> callback.error(new gi("Not logged in")));
            return;
        }
        vpn.state = mi.IDLE;
        vpn.country = null;
        xg.post(callback::complete);
    }
}
