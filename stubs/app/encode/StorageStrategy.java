// Stand-in declaration for a bundled library's internal type (no app job reaches it): a storage strategy.
package app.encode;

public enum StorageStrategy {
}
