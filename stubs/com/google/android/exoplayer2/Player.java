package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2.10's player interface (com.google.android.exoplayer:exoplayer-core,
 * not served at that version; a renderer is not rebuilt): the members the app calls.
 */
public interface Player {
    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    void setRepeatMode(int repeatMode);

    int getRepeatMode();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    void release();
}
