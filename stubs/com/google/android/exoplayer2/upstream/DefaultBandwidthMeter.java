package com.google.android.exoplayer2.upstream;

import android.content.Context;

/**
 * Stand-in for ExoPlayer 2.10's DefaultBandwidthMeter (see com.google.android.exoplayer2.Player):
 * nothing is transferred, so nothing is measured.
 */
public final class DefaultBandwidthMeter implements TransferListener, BandwidthMeter {

    public static final class Builder {
        public Builder(Context context) {
        }

        public DefaultBandwidthMeter build() {
            return new DefaultBandwidthMeter();
        }
    }
}
