// Stand-in declaration for a bundled library's internal type (no app job reaches it): a holder of a factory interface (the nested interface is LOAD-ONLY, never called).
package i9;

public class a_2 {
    public interface a_3 {
        h_2 c(int a, int b);
    }
}
