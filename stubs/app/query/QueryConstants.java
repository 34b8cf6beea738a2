// Stand-in declaration for a bundled library's internal type (no app job reaches it): query constants.
package app.query;

public class QueryConstants {
    public static int DEFAULT_TYPE;
}
