// Stand-in declaration for a bundled library's internal type (no app job reaches it): a bit width.
package app.util;

public final class Width {
    public static Width of(int bits) {
        return null;
    }
}
