// Stand-in declaration for a bundled library's internal type (no app job reaches it): a bound filter on a wide table.
package app.wide;

import java.util.function.Predicate;

public class WideBoundPredicate implements Predicate<Object> {
    public WideBoundPredicate(WideTable table, int bound) {
    }

    public boolean test(Object o) {
        return false;
    }
}
