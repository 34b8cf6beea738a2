// Stand-in for the VPN SDK (not reached): the continuation after a config load; passes the loaded result on.
package unified.vpn.sdk;

import p2.j_2;

public class i0_2 implements j_2.Continuation {
    public i0_2(fa_2 loader, r3_2 config, int kind) {
    }

    public Object then(j_2 task) {
        return task;
    }
}
