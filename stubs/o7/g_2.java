// Stand-in declaration for a bundled library's interface (LOAD-ONLY, its methods are never called): a predicate.
package o7;

public interface g_2 {
    boolean apply_2(Object value);
}
