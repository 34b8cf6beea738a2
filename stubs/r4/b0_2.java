// Stand-in declaration for a bundled library's internal type (no app job reaches it): a playback failure cause.
package r4;

public class b0_2 {
    public b0_2(int code) {
    }
}
