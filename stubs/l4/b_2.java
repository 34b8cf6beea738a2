// Stand-in declaration for a bundled library's internal type (no app job reaches it): a cursor reader.
package l4;

import java.util.List;

public class b_2 implements app.eventstore.p_2.b_2 {
    public b_2(app.eventstore.p_2 store, List<?> out, i4.i_2 context) {
    }

    public Object apply(Object cursor) {
        return null;
    }
}
