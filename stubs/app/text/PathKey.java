// Stand-in declaration for a bundled library's internal type (no app job reaches it): a path key.
package app.text;

public class PathKey {
}
