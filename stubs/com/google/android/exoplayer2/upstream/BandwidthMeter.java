package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer 2.10's BandwidthMeter (see com.google.android.exoplayer2.Player): the type
 * AdaptiveTrackSelection.Factory takes; nothing is measured.
 */
public interface BandwidthMeter {
}
