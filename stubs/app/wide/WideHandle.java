// Stand-in declaration for a bundled library's internal type (no app job reaches it): a wide table handle.
package app.wide;

public class WideHandle {
    public int getCount() {
        return 0;
    }
}
