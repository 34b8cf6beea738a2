// Stand-in declaration for a bundled library's internal type (no app job reaches it): a media extractor.
package x4;

public interface h_2 {
}
