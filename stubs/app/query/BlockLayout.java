// Stand-in declaration for a bundled library's internal type (no app job reaches it): a block layout with its factory.
package app.query;

public class BlockLayout {
    public interface Factory extends app.core.TableFactory {
        Object allocate(int offset, int length, app.util.Width width);

        Object createHandle(Block[] items, Integer index, boolean flag);

        Object createTable(Block[] items, Integer index, boolean flag);
    }
}
