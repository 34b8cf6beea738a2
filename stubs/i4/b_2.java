// Stand-in declaration for a bundled library's internal type (no app job reaches it): a transport context builder holder.
package i4;

public class b_2 {
    public static final class b_3 extends i_2.a_2 {
        public byte[] b;

        public i_2.a_2 b(String backendName) {
            return null;
        }

        public i_2.a_2 c(Object priority) {
            return null;
        }

        public i_2 a() {
            return null;
        }
    }
}
