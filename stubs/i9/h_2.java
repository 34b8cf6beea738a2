// Stand-in declaration for a bundled library's internal type (no app job reaches it): a media source marker.
package i9;

public interface h_2 {
}
