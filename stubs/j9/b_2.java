// Stand-in declaration for a bundled library's internal type (no app job reaches it): a holder of an index interface (the nested interface is LOAD-ONLY, never called).
package j9;

public class b_2 {
    public interface b_3 {
        int d(int index);
    }
}
