/*
 * View callbacks the accept presenter uses for results, payment prompts and button state.
 */
package com.welvonor.android.presentation.ui.activities.private_call.call_accept

import com.welvonor.android.viper.View

interface CallAcceptView : View {
    fun answerSuccess()
    fun answerError()
    fun showPayScreen()
    fun toggleButtons(enable: Boolean)
}
