package com.google.android.exoplayer2.upstream;

/** Stand-in for ExoPlayer 2.10's HttpDataSource (see com.google.android.exoplayer2.Player). */
public interface HttpDataSource extends DataSource {
    interface Factory extends DataSource.Factory {
    }
}
