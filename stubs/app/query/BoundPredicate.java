// Stand-in declaration for a bundled library's internal type (no app job reaches it): a bound filter on a block table.
package app.query;

import java.util.function.Predicate;

public class BoundPredicate implements Predicate<Object> {
    public BoundPredicate(BlockTable table, int bound) {
    }

    public boolean test(Object o) {
        return false;
    }
}
