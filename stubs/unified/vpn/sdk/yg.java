// Stand-in for the VPN SDK (no VPN service is reachable here): the registry of SDK instances by key.
package unified.vpn.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class yg {
    public static final Map<String, yg> a = new ConcurrentHashMap<>();
}
