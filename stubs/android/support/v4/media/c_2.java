// Stand-in declaration for a bundled library's internal type (no app job reaches it): a string hash helper.
package android.support.v4.media;

public class c_2 {
    public static int g(String s, int a, int b) {
        return 0;
    }
}
