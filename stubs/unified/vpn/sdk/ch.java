// Stand-in for the VPN SDK (no VPN service is reachable here): the token store wrapper.
package unified.vpn.sdk;

public class ch {
    final dh store;

    public ch(dh store) {
        this.store = store;
    }
}
