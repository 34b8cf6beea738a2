// Stand-in declaration for a bundled library's internal type (no app job reaches it): an instance provider.
package app.inject;

public interface InstanceProvider<T> {
    T get();
}
