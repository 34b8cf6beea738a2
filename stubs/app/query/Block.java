// Stand-in declaration for a bundled library's internal type (no app job reaches it): a table block.
package app.query;

public class Block {
    public int offset;
    public int length;

    public BlockLayout.Factory factory() {
        return null;
    }

    public boolean accepts(Integer index, int flags) {
        return false;
    }

    public Object expand(Integer index, BlockLayout.Factory factory) {
        return null;
    }

    public Object drop(Integer index) {
        return null;
    }

    public Object toggled(boolean flag) {
        return null;
    }
}
