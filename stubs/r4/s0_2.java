// Stand-in declaration for a bundled library's internal type (no app job reaches it): a player with its listener interface.
package r4;

public class s0_2 {
    public interface c_2 {
        void onAvailableCommandsChanged(Object commands);

        void onPlayerError(n_2 error);
    }
}
