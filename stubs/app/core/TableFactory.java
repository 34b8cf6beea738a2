// Stand-in declaration for a bundled library's internal type (no app job reaches it): a table factory marker.
package app.core;

public interface TableFactory {
}
