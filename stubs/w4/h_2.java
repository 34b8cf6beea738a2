// Stand-in declaration for a bundled library's internal type (no app job reaches it): a holder of a callback interface.
package w4;

public class h_2 {
    public interface a_2 {
        void b();
    }
}
