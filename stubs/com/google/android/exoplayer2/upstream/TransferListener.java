package com.google.android.exoplayer2.upstream;

/** Stand-in for ExoPlayer 2.10's TransferListener (see com.google.android.exoplayer2.Player). */
public interface TransferListener {
}
