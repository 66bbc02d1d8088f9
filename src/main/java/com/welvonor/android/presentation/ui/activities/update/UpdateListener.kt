/*
 * Callbacks that report the start, progress and end of an update download.
 */
package com.welvonor.android.presentation.ui.activities.update

interface UpdateListener {
    fun progressUpdate(progress: Float)
    fun uploadStarted()
    fun uploadFinished()
}
