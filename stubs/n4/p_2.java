// Stand-in declaration for a bundled library's internal type (no app job reaches it): a holder of a function interface and a key record (the nested interface is LOAD-ONLY, never called).
package n4;

public class p_2 {
    public interface b_2 {
        Object apply(Object input);
    }

    public static final class c_2 {
        public c_2(String key, String value, Object marker) {
        }
    }
}
