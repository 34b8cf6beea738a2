// Stand-in declaration for a bundled library's internal type (no app job reaches it): a media segment.
package app.media;

public class MediaSegment {
}
