package com.android.imagechooser.social

/**
 * Told by a SocialAuth whether the sign-in went through.
 */
interface SocialListener {
    fun success()
    fun cancel()
}
