// Stand-in declaration for a bundled library's internal type (no app job reaches it): a playback analytics listener.
package app.analytics;

import java.util.List;

public interface PlaybackListener {
    void onErrorReported(PlaybackListener.EventInfo info, Exception error);

    void onListReceived(PlaybackListener.EventInfo info, List list);

    void onCountersReported(PlaybackListener.EventInfo info, app.counters.Counters counters);

    void onTrackCountersReported(PlaybackListener.EventInfo info, int track, app.counters.Counters counters);

    void onValuesReported(PlaybackListener.EventInfo info, app.player.PlaybackValues values);

    void onInfoReported(PlaybackListener.EventInfo info, app.player.PlayerInfo.Details details);

    static class EventInfo {
    }
}
