// Stand-in for the VPN SDK (no VPN service is reachable here): a backend instance, with its client info, login and session state.
package unified.vpn.sdk;

public class bh extends yg {
    final c1_2 clientInfo;
    final ch store;
    boolean loggedIn;
    mi state = mi.IDLE;
    String country;

    public bh(c1_2 clientInfo, ch store) {
        this.clientInfo = clientInfo;
        this.store = store;
    }
}
