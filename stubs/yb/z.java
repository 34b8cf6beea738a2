// Stand-in declaration for a bundled library's internal type (no app job reaches it): a closeable resource.
package yb;

public interface z {
    void close();
}
