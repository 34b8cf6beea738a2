// Stand-in for the VPN SDK (no VPN service is reachable here): a session config; the stand-in keeps the country.
package unified.vpn.sdk;

import java.util.ArrayList;
import java.util.List;

public class ve {
    public final String country;

    ve(String country) {
        this.country = country;
    }

    public static class b_2 {
        public String d;
        public final List<String> o = new ArrayList<>();
        public String i;
        public String e;
        public final List<ig.d_2> b = new ArrayList<>();

        public ve a() {
            return new ve(e);
        }
    }
}
