// Stand-in declaration for a bundled library's internal type (no app job reaches it): a shared instance holder.
package androidx.activity;

public class l_2 {
    public static l_2 h;

    public l_2() {
    }
}
