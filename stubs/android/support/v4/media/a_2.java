// Stand-in declaration for a bundled library's internal type (no app job reaches it): an int helper.
package android.support.v4.media;

public class a_2 {
    public static int b(int v) {
        return 0;
    }
}
