// Stand-in for the VPN SDK (no VPN service is reachable here): the OpenVPN TCP and UDP transports.
package unified.vpn.sdk;

public class p0_2 {
    public static kg b() {
        return new kg("openvpn_tcp", null, null);
    }

    public static kg c() {
        return new kg("openvpn_udp", null, null);
    }
}
