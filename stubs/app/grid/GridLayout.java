// Stand-in declaration for a bundled library's internal type (no app job reaches it): a grid layout with its factory.
package app.grid;

public class GridLayout {
    public interface Factory extends app.core.TableFactory {
        Object createHandle(GridCell[] cells, Integer index, boolean flag);

        Object createTable(GridCell[] cells, Integer index, boolean flag);
    }
}
