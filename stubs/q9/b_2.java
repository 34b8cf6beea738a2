// Stand-in declaration for a bundled library's internal type (no app job reaches it): a holder of a factory interface.
package q9;

public class b_2 {
    public interface a_2 {
        i9.h_2 d(int a, int b, Object extra);
    }
}
