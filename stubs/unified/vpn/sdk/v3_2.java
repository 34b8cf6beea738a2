// Stand-in for the VPN SDK (not reached): a config loader's state with its logger.
package unified.vpn.sdk;

public class v3_2 {
    public static l8_2 e = new l8_2();
    public String d;
}
