// Stand-in declaration for a bundled library's internal type (no app job reaches it): a block table.
package app.query;

import java.util.function.Predicate;

public class BlockTable extends app.core.Table {
    public static int SIZE;

    public boolean matches(Block[] items, Integer index) {
        return false;
    }

    public BlockTable snapshot() {
        return null;
    }

    public Object[] elements() {
        return new Object[0];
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
}
