// Stand-in declaration for a bundled library's internal type (no app job reaches it): an analytics listener.
package s4;

public class b0_2 {
    public void F(b0_2.a_2 eventTime, String value) {
    }

    public void H(r4.s0_2 player, b0_2.b_2 events) {
    }

    public interface a_2 {
    }

    public static final class b_2 {
        public b_2(i6.i_2 flags, Object extra) {
        }
    }
}
