/*
 * Defines the callbacks the boost presenter drives: showing the user and boost count, progress,
 * and the success or error outcome of a boost.
 */
package com.welvonor.android.presentation.ui.activities.boost.mvp

import com.welvonor.android.data.model.pojo.boost.BoostInfo
import com.welvonor.android.data.model.pojo.user.User
import com.welvonor.android.viper.View

interface BoostView : View {
    fun boostError(message: String)

    fun boostSuccess(boostInfo: BoostInfo)

    fun boostErrorAlreadyUsed()

    fun showProgress()

    fun setUser(user: User)

    fun setBoostCount(count: Int)
}
