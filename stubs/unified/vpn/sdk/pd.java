// Stand-in for the VPN SDK (no VPN service is reachable here): the notification config (app name, channel id).
package unified.vpn.sdk;

public class pd {
    final String title;
    final String channelId;

    pd(String title, String channelId) {
        this.title = title;
        this.channelId = channelId;
    }

    public static b_2 a() {
        return new b_2();
    }

    public static class b_2 {
        public String a;
        public String e;

        public pd a() {
            return new pd(a, e);
        }
    }
}
