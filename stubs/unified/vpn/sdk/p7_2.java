// Stand-in for the VPN SDK (no VPN service is reachable here): the task that applies the notification config (its second constructor is not reached).
package unified.vpn.sdk;

import java.util.concurrent.Callable;

public class p7_2 implements Callable<Object> {
    private final Object owner;
    private final Object value;

    public p7_2(mh manager, pd appInfo, int kind) {
        owner = manager;
        value = appInfo;
    }

    public p7_2(fa_2 loader, r3_2 config, int kind) {
        owner = loader;
        value = config;
    }

    public Object call() {
        if (owner instanceof mh) {
            ((mh) owner).notification = (pd) value;
        }
        return value;
    }
}
