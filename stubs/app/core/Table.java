// Stand-in declaration for a bundled library's internal type (no app job reaches it): a table base with measuring and checking helpers.
package app.core;

import java.util.function.Function;

public abstract class Table extends app.model.Container {
    public static long measure(Table table, int index) {
        return 0;
    }

    public static boolean check(app.model.Container.Entry entry, Function<?, ?> mapper, TableFactory factory, Object[] items, int start, int end, int index) {
        return false;
    }
}
