// Stand-in declaration for a bundled library's internal type (no app job reaches it): a node list.
package o9;

import java.util.Collections;
import java.util.Iterator;

public class v_2 {
    public static int r;

    public Object[] A0() {
        return new Object[0];
    }

    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    public Iterator V0(a_2 node, Object value, g_2 filter) {
        return Collections.emptyIterator();
    }
}
