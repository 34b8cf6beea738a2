// Stand-in for the VPN SDK (not reached): a config loader with its state and executor.
package unified.vpn.sdk;

import java.util.concurrent.Executor;

public class fa_2 {
    public Object e;
    public Executor j;
}
