// Stand-in declaration for a bundled library's internal type (no app job reaches it): an uploader with its store and scheduler.
package m4;

public class n_2 {
    public n_2.Store b;
    public n_2.Scheduler c;

    public interface Store {
        Iterable<i4.i_2> w();
    }

    public interface Scheduler {
        void b(i4.i_2 context, int attempt);
    }
}
