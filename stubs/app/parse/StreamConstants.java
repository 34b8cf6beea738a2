// Stand-in declaration for a bundled library's internal type (no app job reaches it): stream constants.
package app.parse;

public class StreamConstants {
    public static int DEFAULT_TYPE;
}
