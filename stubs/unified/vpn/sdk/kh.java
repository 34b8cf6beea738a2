// Stand-in for the VPN SDK (no VPN service is reachable here): the task that hands the client info of an instance key to the manager.
package unified.vpn.sdk;

import java.util.concurrent.Callable;

public class kh implements Callable<Object> {
    private final mh manager;
    private final c1_2 clientInfo;

    public kh(mh manager, String key, c1_2 clientInfo, ch store) {
        this.manager = manager;
        this.clientInfo = clientInfo;
    }

    public Object call() {
        manager.clientInfo = clientInfo;
        return clientInfo;
    }
}
