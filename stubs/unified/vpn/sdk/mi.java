// Stand-in for the VPN SDK (no VPN service is reachable here): the VPN state.
package unified.vpn.sdk;

public enum mi {
    IDLE,
    CONNECTED
}
