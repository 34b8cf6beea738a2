// Stand-in for the VPN SDK (no VPN service is reachable here): reports a finished task to a completion callback.
package unified.vpn.sdk;

import p2.j_2;

public class s0_2 implements j_2.Continuation {
    private final n1_2 callback;

    public s0_2(n1_2 callback, int kind) {
        this.callback = callback;
    }

    public Object then(j_2 task) {
        if (task.getError() != null) {
            callback.error(new gi(task.getError().getMessage()));
        } else {
            callback.complete();
        }
        return null;
    }
}
