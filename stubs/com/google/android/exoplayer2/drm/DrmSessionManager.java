package com.google.android.exoplayer2.drm;

/**
 * Stand-in for ExoPlayer 2.10's DrmSessionManager (see com.google.android.exoplayer2.Player): the
 * type DefaultRenderersFactory takes; the app passes none.
 */
public interface DrmSessionManager<T> {
}
