// Stand-in declaration for a bundled library's internal type (no app job reaches it): an item container.
package app.model;

public abstract class Container {
    public Object[] items;

    public interface Entry {
        Object value();
    }
}
