// Stand-in for the VPN SDK (not reached): holds the network filter interface.
package unified.vpn.sdk;

public class bb_2 {
    public interface b_2 {
        boolean f(r2_2 network);
    }
}
