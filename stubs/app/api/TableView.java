// Stand-in declaration for a bundled library's internal type (no app job reaches it): a table view marker.
package app.api;

public interface TableView {
}
