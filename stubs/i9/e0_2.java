// Stand-in declaration for a bundled library's internal type (no app job reaches it): a holder of a matcher interface.
package i9;

public class e0_2 {
    public interface d_2 {
        boolean c(Object a, Object b, int index);
    }
}
