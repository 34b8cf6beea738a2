// Stand-in for the VPN SDK (no VPN service is reachable here): the VPN session controller (z0).
package unified.vpn.sdk;

public interface wh {
}
