// Stand-in declaration for a bundled library's internal type (no app job reaches it): a segment source with its factory (LOAD-ONLY, never called).
package app.source;

public class SegmentSource {
    public interface Factory {
        app.media.MediaSegment create(int a, int b);
    }
}
