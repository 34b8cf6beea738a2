// Stand-in declaration for a bundled library's internal type (no app job reaches it): a wide layout with its factory.
package app.wide;

public class WideLayout {
    public interface Factory {
        Object allocate(int offset, int length, app.util.Width width);
    }
}
