// Stand-in declaration for a bundled library's internal type (no app job reaches it): player info.
package app.player;

public class PlayerInfo {
    public static class Details {
    }
}
