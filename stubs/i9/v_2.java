// Stand-in declaration for a bundled library's internal type (no app job reaches it): a holder of a mapping interface (the nested interface is LOAD-ONLY, never called).
package i9;

public class v_2 {
    public interface e_2 {
        Object e(Object value, int index);
    }
}
