// Stand-in for the VPN SDK (no VPN service is reachable here): client info, the backend base URLs and carrier id.
package unified.vpn.sdk;

import java.util.ArrayList;
import java.util.List;

public class c1_2 {
    public final String carrierId;
    public final List<String> urls;

    c1_2(String carrierId, List<String> urls) {
        this.carrierId = carrierId;
        this.urls = urls;
    }

    public static b_2 d() {
        return new b_2();
    }

    public static class b_2 {
        public String a;
        public final List<String> b = new ArrayList<>();

        public c1_2 a() {
            return new c1_2(a, new ArrayList<>(b));
        }
    }
}
