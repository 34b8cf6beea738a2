// Stand-in declaration for a bundled library's internal type (no app job reaches it): a media extractor.
package y4;

public class a_2 implements x4.h_2 {
    public a_2() {
    }
}
