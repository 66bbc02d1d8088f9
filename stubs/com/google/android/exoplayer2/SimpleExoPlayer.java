package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExoPlayer 2.10's SimpleExoPlayer (see Player): keeps what it is told, plays
 * nothing.
 */
public class SimpleExoPlayer implements ExoPlayer {
    private int repeatMode = REPEAT_MODE_OFF;
    private boolean playWhenReady;
    private MediaSource mediaSource;
    private long positionMs;
    private float volume = 1f;
    private final List<EventListener> listeners = new ArrayList<>();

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

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
    }

    /** Volume from 0 (silent) to 1; kept, as nothing is played. */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    /** The position last sought to; the stand-in does not advance it. */
    public long getCurrentPosition() {
        return positionMs;
    }

    /** Stops playing; the media stays to be prepared again. */
    @Override
    public void stop() {
        playWhenReady = false;
        positionMs = 0;
    }
}
