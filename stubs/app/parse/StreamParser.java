// Stand-in declaration for a bundled library's internal type (no app job reaches it): a stream parser with its factory.
package app.parse;

public class StreamParser {
    public interface Factory {
        app.media.MediaSegment build(int a, int b, Integer type);
    }
}
