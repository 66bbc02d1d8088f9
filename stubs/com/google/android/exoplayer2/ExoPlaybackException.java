package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer 2.10's ExoPlaybackException (see Player): a playback failure. */
public final class ExoPlaybackException extends Exception {
    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
