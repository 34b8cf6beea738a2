// Stand-in declaration for a bundled library's internal type (no app job reaches it): a channel tracker base.
package app.tracking;

public abstract class ChannelTracker {
}
