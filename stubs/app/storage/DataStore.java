// Stand-in declaration for a bundled library's internal type (no app job reaches it): a data store.
package app.storage;

public interface DataStore {
}
