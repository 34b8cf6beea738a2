// Stand-in declaration for a bundled library's internal type (no app job reaches it): a wide table.
package app.wide;

import java.util.function.Predicate;

public class WideTable {
    public static WideLayout.Factory[] FACTORIES;

    public int getCount() {
        return 0;
    }

    public boolean isBounded() {
        return false;
    }

    public int bound() {
        return 0;
    }

    public Object select(Predicate<?> filter) {
        return null;
    }

    public Object[] elements() {
        return new Object[0];
    }
}
