// Stand-in for the VPN SDK (no VPN service is reachable here): a transport: its id and the classes it is built from.
package unified.vpn.sdk;

import s2.c_2;

public class kg {
    final String id;
    final c_2 factory;
    final c_2 credentials;

    public kg(String id, c_2 factory, c_2 credentials) {
        this.id = id;
        this.factory = factory;
        this.credentials = credentials;
    }

    public String b() {
        return id;
    }
}
