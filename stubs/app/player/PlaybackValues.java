// Stand-in declaration for a bundled library's internal type (no app job reaches it): playback values.
package app.player;

public class PlaybackValues {
}
