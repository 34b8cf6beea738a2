// Stand-in declaration for a bundled library's internal type (no app job reaches it): a holder of a release interface.
package w4;

public class i_2 {
    public interface b_2 {
        void release();
    }
}
