/*
 * Screen contract the feedback presenter drives: toggling progress, showing error text and
 * reporting success.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings.feedback.profile

import com.welvonor.android.viper.View

interface ProfileFeedbackView : View {

    fun toggleProgress(toggle: Boolean)

    fun showError(error: String)

    fun sendSuccess()
}
