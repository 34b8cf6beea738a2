// Stand-in for the VPN SDK (not reached): the tracker with its logger and delegate.
package unified.vpn.sdk;

public class tf {
    public static l8_2 h = new l8_2();
    public qd g;
}
