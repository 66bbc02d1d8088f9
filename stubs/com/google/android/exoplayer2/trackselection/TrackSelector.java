package com.google.android.exoplayer2.trackselection;

/** Stand-in for ExoPlayer 2.10's TrackSelector (see com.google.android.exoplayer2.Player). */
public abstract class TrackSelector {
}
