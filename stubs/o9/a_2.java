// Stand-in declaration for a bundled library's internal type (no app job reaches it): a tree node.
package o9;

import java.util.Collections;
import java.util.Iterator;

public class a_2 {
    public v_2 l() {
        return null;
    }

    public Object f0() {
        return null;
    }

    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
