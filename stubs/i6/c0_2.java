// Stand-in declaration for a bundled library's internal type (no app job reaches it): a platform constants holder.
package i6;

public class c0_2 {
    public static int a;
}
