/*
 * Callbacks the presenter uses to drive the sprint results screen with the list, its like and
 * mutual counts, and errors.
 */
package com.welvonor.android.presentation.ui.fragments.sprint.results

import com.welvonor.android.data.model.pojo.sprint.SprintResult
import com.welvonor.android.data.throwable.ServerResponseThrowable
import com.welvonor.android.viper.View

interface SprintResultsView : View {
    fun setResult(list: List<SprintResult>)
    fun setError(throwable: Throwable?)
    /**
     * Chosen over the nullable overload only when the argument's static type is
     * ServerResponseThrowable.
     */
    fun setError(throwable: ServerResponseThrowable)
    fun setResultsCount(mutuals: Int, likes: Int)
}
