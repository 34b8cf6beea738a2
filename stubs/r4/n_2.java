// Stand-in declaration for a bundled library's internal type (no app job reaches it): a playback error.
package r4;

public class n_2 {
    public static n_2 d(b0_2 cause, int errorCode) {
        return null;
    }
}
