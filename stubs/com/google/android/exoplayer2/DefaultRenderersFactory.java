package com.google.android.exoplayer2;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSessionManager;

/**
 * Stand-in for ExoPlayer 2.10's DefaultRenderersFactory (see Player): the stand-in player renders
 * nothing, so the factory only keeps what it was given.
 */
public class DefaultRenderersFactory {
    public static final int EXTENSION_RENDERER_MODE_OFF = 0;

    private final Context context;
    private final int extensionRendererMode;

    public DefaultRenderersFactory(Context context, @Nullable DrmSessionManager<?> drmSessionManager, int extensionRendererMode) {
        this.context = context;
        this.extensionRendererMode = extensionRendererMode;
    }
}
