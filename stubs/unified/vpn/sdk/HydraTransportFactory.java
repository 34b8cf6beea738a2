// Stand-in for the VPN SDK (no VPN service is reachable here): names the Hydra transport factory class.
package unified.vpn.sdk;

public class HydraTransportFactory {
}
