// Stand-in declaration for a bundled library's internal type (no app job reaches it): a holder of a position-mapping interface (the nested interface is LOAD-ONLY, never called).
package x4;

public class a_2 {
    public interface d_2 {
        long b(long value);
    }
}
