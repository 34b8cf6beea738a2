/*
 * A VideoView that notifies an optional listener after each pause or start call made through this
 * view, so callers can react to playback changes.
 */
package com.appnext.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public final class PlayerVideoView extends VideoView {

    /**
     * Playback listener to hook pause and play events
     */
    public interface PlaybackListener {
        void onPause();

        void onPlay();
    }

    /**
     * Null until setPlaybackListener is called; while it is null, pause and start work without
     * callbacks.
     */
    private PlaybackListener playbackListener;

    public PlayerVideoView(Context context) {
        super(context);
    }

    public PlayerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PlayerVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context,attrs,defStyleAttr,defStyleRes);
    }

    /**
     * Set the playback listener
     * @param listener the playback listener
     */
    public final void setPlaybackListener(PlaybackListener listener) {
        this.playbackListener = listener;
    }

    @Override
    public final void pause() {
        // The superclass runs first, so the listener hears about the change after the player state
        // has changed; the callback fires on every call, even when the video was already paused.
        super.pause();
        if (playbackListener != null) {
            playbackListener.onPause();
        }
    }

    @Override
    public final void start() {
        super.start();
        if (playbackListener != null) {
            playbackListener.onPlay();
        }
    }
}
