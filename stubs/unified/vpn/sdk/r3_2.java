// Stand-in for the VPN SDK (not reached): a config request; its three key parts.
package unified.vpn.sdk;

public class r3_2 {
    public String c() {
        return "";
    }

    public String d() {
        return "";
    }

    public String e() {
        return "";
    }
}
