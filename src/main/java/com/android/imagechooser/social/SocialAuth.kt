/*
 * Contract for a social login: start authorization, then handle the resulting activity result.
 */
package com.android.imagechooser.social

import android.content.Intent

abstract class SocialAuth {

    abstract fun authorize()
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
