// Stand-in declaration for a bundled library's internal type (no app job reaches it): a position mapper.
package x4;

public class p_2 {
    public long g(long value) {
        return 0;
    }
}
