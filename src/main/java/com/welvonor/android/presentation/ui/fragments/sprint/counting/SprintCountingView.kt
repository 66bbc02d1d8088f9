/*
 * Callbacks the presenter uses to update the sprint counting screen.
 */
package com.welvonor.android.presentation.ui.fragments.sprint.counting

import com.welvonor.android.viper.View

interface SprintCountingView : View {

	fun setAvatar(avatar: String)

	fun setError()

	fun setTimer(endTs: Long)
}
