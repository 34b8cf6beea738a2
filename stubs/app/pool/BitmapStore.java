// Stand-in declaration for a bundled library's internal type (no app job reaches it): a bitmap pool.
package app.pool;

public interface BitmapStore {
}
