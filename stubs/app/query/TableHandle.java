// Stand-in declaration for a bundled library's internal type (no app job reaches it): a table handle.
package app.query;

public class TableHandle {
    public BlockTable table() {
        return null;
    }
}
