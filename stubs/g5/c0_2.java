// Stand-in declaration for a bundled library's internal type (no app job reaches it): a media extractor.
package g5;

public class c0_2 implements x4.h_2 {
    public c0_2(int a, int b, int c) {
    }
}
