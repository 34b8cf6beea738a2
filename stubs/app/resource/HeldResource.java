// Stand-in declaration for a bundled library's internal type (no app job reaches it): a held resource.
package app.resource;

public interface HeldResource<T> {
    T get();
}
