// Stand-in for the VPN SDK (no VPN service is reachable here): traffic rules (an action and its domains).
package unified.vpn.sdk;

import java.util.List;

public class ig {
    public static class c_2 {
        public String a = "bypass";

        public static c_2 a() {
            return new c_2();
        }
    }

    public static class d_2 {
        final String name;
        final String action;
        final List<String> domains;

        public d_2(String name, String action, List<String> domains) {
            this.name = name;
            this.action = action;
            this.domains = domains;
        }
    }
}
