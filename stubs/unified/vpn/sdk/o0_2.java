// Stand-in for the VPN SDK (not reached): the owner of a config loader.
package unified.vpn.sdk;

public class o0_2 {
    public Object f;
}
