// Stand-in for the VPN SDK (no VPN service is reachable here): the logged-in user.
package unified.vpn.sdk;

public class vh {
}
