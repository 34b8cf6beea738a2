// Stand-in declaration for a bundled library's internal type (no app job reaches it): argument check helpers.
package app.util;

public class CoreUtils {
    public static void checkParameter(Object value, String name) {
    }

    public static void checkNotNull(Object value) {
    }
}
