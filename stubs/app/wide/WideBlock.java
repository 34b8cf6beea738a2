// Stand-in declaration for a bundled library's internal type (no app job reaches it): a wide table block.
package app.wide;

public class WideBlock {
    public int offset;
    public int length;

    public WideLayout.Factory factory() {
        return null;
    }
}
