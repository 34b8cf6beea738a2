// Stand-in declaration for a bundled library's internal type (no app job reaches it): a grid handle.
package app.grid;

public class GridHandle {
    public Object grid;
}
