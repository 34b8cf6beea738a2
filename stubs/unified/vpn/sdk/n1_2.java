// Stand-in for the VPN SDK (no VPN service is reachable here): a completion callback; a is the no-op one.
package unified.vpn.sdk;

public interface n1_2 {
    n1_2 a = new n1_2() {
        public void complete() {
        }

        public void error(gi error) {
        }
    };

    void complete();

    void error(gi error);
}
