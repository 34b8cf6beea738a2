// Stand-in declaration for a bundled library's internal type (no app job reaches it): a media extractor.
package e5;

public class g_2 implements x4.h_2 {
    public g_2(int flags) {
    }
}
