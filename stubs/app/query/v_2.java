// Stand-in declaration for a bundled library's internal type (no app job reaches it): a constants holder.
package app.query;

public class v_2 {
    public static int r;
}
