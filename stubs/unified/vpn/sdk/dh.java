// Stand-in for the VPN SDK (no VPN service is reachable here): the token store (tokens stay in memory).
package unified.vpn.sdk;

public class dh {
}
