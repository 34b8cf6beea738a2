// Stand-in declaration for a bundled library's internal type (no app job reaches it): the channel tracker keys.
package app.channel;

public final class ChannelKeys {
    public static ChannelKeys COMPANION;
    public static String SESSION_KEY;
    public static String OPEN_KEY;
}
