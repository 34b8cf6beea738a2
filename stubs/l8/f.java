// Stand-in declaration for a bundled library's internal type (no app job reaches it): a holder of a label interface.
package l8;

public class f {
    public interface a_2 {
        String b(Object context);
    }
}
