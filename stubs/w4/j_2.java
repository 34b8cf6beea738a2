// Stand-in declaration for a bundled library's internal type (no app job reaches it): a constants holder.
package w4;

public class j_2 {
    public static int a;
}
