// Stand-in for the VPN SDK (no VPN service is reachable here): the SDK's error.
package unified.vpn.sdk;

public class gi extends Exception {
    public gi(String message) {
        super(message);
    }
}
