// Stand-in for the VPN SDK (no VPN service is reachable here): names the Hydra credentials source class.
package unified.vpn.sdk;

public class HydraCredentialsSource {
}
