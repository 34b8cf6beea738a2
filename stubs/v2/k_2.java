// Stand-in declaration for a bundled library's internal type (no app job reaches it): a cursor reader into a map.
package v2;

import java.util.Map;

public class k_2 implements app.eventstore.p_2.b_2 {
    public k_2(Map<?, ?> target, int kind) {
    }

    public Object apply(Object cursor) {
        return null;
    }
}
