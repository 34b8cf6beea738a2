// Stand-in declaration for a bundled library's internal type (no app job reaches it): a holder of a work interface (the nested interface is LOAD-ONLY, never called).
package o4;

public class b_2 {
    public interface a_2 {
        Object execute();
    }
}
