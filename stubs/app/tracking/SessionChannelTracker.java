// Stand-in declaration for a bundled library's internal type (no app job reaches it): a channel tracker.
package app.tracking;

public class SessionChannelTracker extends ChannelTracker {
    public SessionChannelTracker(TrackerRepository repo, com.onesignal.n1_2 logger, app.util.CoreUtils time) {
    }
}
