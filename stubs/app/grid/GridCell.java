// Stand-in declaration for a bundled library's internal type (no app job reaches it): a grid cell.
package app.grid;

public class GridCell {
    public Object iterator() {
        return null;
    }

    public Object withFlag(boolean flag) {
        return null;
    }
}
