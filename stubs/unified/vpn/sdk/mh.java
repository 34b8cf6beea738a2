// Stand-in for the VPN SDK (no VPN service is reachable here): the SDK's manager; keeps the registered transports, notification config and client info.
package unified.vpn.sdk;

import java.util.List;
import java.util.concurrent.Executor;

import p2.j_2;

public class mh {
    public Executor b = j_2.i;
    List<?> transports;
    pd notification;
    c1_2 clientInfo;
}
