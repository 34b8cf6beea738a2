// Stand-in for the VPN SDK (not reached): a network status.
package unified.vpn.sdk;

public interface r2_2 {
    boolean isConnected();
}
