package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer 2.10's DefaultHttpDataSourceFactory (see
 * com.google.android.exoplayer2.Player): keeps the user agent it is given.
 */
public final class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {
    private final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent, TransferListener listener) {
        this.userAgent = userAgent;
    }
}
