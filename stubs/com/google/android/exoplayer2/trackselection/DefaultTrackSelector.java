package com.google.android.exoplayer2.trackselection;

/**
 * Stand-in for ExoPlayer 2.10's DefaultTrackSelector (see com.google.android.exoplayer2.Player):
 * there are no tracks to select.
 */
public class DefaultTrackSelector extends TrackSelector {
    public DefaultTrackSelector() {
    }

    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
    }
}
