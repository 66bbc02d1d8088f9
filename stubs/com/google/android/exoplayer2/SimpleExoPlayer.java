package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * Stand-in for ExoPlayer 2.10's SimpleExoPlayer (see Player): keeps what it is told, plays
 * nothing.
 */
public class SimpleExoPlayer implements ExoPlayer {
    private int repeatMode = REPEAT_MODE_OFF;
    private boolean playWhenReady;
    private MediaSource mediaSource;

    @Override
    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady && mediaSource != null;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void release() {
        playWhenReady = false;
        mediaSource = null;
    }
}
