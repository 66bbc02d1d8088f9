package com.welvonor.android.presentation.ui.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module. Glide's annotation processor makes the generated API (GlideRequests,
 * GlideRequest, GlideOptions) in this package from it.
 */
@GlideModule
class GlideAppModule : AppGlideModule() {

    /**
     * No library declares a Glide module in its manifest.
     */
    override fun isManifestParsingEnabled(): Boolean = false
}
