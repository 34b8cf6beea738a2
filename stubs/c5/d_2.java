// Stand-in declaration for a bundled library's internal type (no app job reaches it): a media extractor.
package c5;

public class d_2 implements x4.h_2 {
    public d_2(int flags) {
    }
}
