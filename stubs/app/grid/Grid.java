// Stand-in declaration for a bundled library's internal type (no app job reaches it): a grid table.
package app.grid;

public class Grid extends app.core.Table {
    public static GridLayout.Factory[][] FACTORIES;
}
