package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2.10's player interface (com.google.android.exoplayer:exoplayer-core,
 * not served at that version; a renderer is not rebuilt): the members the app calls.
 */
public interface Player {
    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    /** What a player reports; the stand-in plays nothing, so it reports nothing. */
    interface EventListener {
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }
    }

    /** An EventListener whose methods do nothing until overridden. */
    abstract class DefaultEventListener implements EventListener {
    }

    void addListener(EventListener listener);

    void seekTo(long positionMs);

    void stop();

    void setRepeatMode(int repeatMode);

    int getRepeatMode();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    void release();
}
