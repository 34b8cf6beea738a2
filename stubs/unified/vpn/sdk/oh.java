// Stand-in for the VPN SDK (no VPN service is reachable here): the SDK singleton holding the manager.
package unified.vpn.sdk;

import java.util.concurrent.Executor;

import p2.j_2;

public class oh {
    public static Executor k = j_2.i;
    private static final oh instance = new oh();
    public mh g = new mh();

    public static oh c() {
        return instance;
    }
}
