// Stand-in for the VPN SDK (no VPN service is reachable here): the task that registers the transports on the manager.
package unified.vpn.sdk;

import java.util.List;
import java.util.concurrent.Callable;

public class o7_2 implements Callable<Object> {
    private final mh manager;
    private final List<?> transports;

    public o7_2(mh manager, List<?> transports, int kind) {
        this.manager = manager;
        this.transports = transports;
    }

    public Object call() {
        manager.transports = transports;
        return transports;
    }
}
