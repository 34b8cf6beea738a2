// Stand-in declaration for a bundled library's internal type (no app job reaches it): a simple map.
package app.collection;

public class SimpleMap {
    public SimpleMap() {
    }
}
