/*
 * Both constructors here ignore their arguments and no data source can be created, unlike
 * ExoPlayer's factory, which builds data sources from them.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** Stand-in for ExoPlayer 2.10's DefaultDataSourceFactory (see com.google.android.exoplayer2.Player). */
public final class DefaultDataSourceFactory implements DataSource.Factory {
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }

    public DefaultDataSourceFactory(Context context, TransferListener listener, DataSource.Factory baseDataSourceFactory) {
    }
}
