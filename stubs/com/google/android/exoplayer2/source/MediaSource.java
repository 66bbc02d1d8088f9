package com.google.android.exoplayer2.source;

/** Stand-in for ExoPlayer 2.10's MediaSource (see com.google.android.exoplayer2.Player). */
public interface MediaSource {
}
