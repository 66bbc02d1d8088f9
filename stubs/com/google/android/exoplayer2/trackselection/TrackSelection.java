package com.google.android.exoplayer2.trackselection;

/**
 * Stand-in for ExoPlayer 2.10's TrackSelection (see com.google.android.exoplayer2.Player): only its
 * Factory type, which DefaultTrackSelector takes.
 */
public interface TrackSelection {

    interface Factory {
    }
}
