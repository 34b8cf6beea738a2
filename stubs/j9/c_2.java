// Stand-in declaration for a bundled library's internal type (no app job reaches it): a holder of a traversal interface (the nested interface is LOAD-ONLY, never called).
package j9;

import java.util.Iterator;

public class c_2 {
    public interface d_2 {
        Iterator g(boolean a, boolean b, Object node);
    }
}
