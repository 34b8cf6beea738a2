// Stand-in declaration for a bundled library's internal type (no app job reaches it): a listener set with its event interfaces (a_2 is LOAD-ONLY, never called).
package i6;

public class n_2 {
    public interface a_2 {
        void a(Object listener);
    }

    public interface b_2 {
        void b(Object listener, i_2 flags);
    }
}
