// Stand-in for the VPN SDK (no VPN service is reachable here): a result callback.
package unified.vpn.sdk;

public interface x_2<T> {
    void success(T result);

    void failure(gi error);
}
