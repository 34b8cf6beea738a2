// Stand-in declaration for a bundled library's internal type (no app job reaches it): a query parser with its factory.
package app.query;

public class QueryParser {
    public interface Factory {
        app.media.MediaSegment build(int a, int b, Integer type);
    }
}
