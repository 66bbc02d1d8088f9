/*
 * Gives login presenters a typed LoginRouter and one way to turn any error into an ErrorUI.
 */
package com.vallenix.android.presentation.login.common

import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.presentation.common.BasePresenter
import com.vallenix.android.presentation.login.LoginRouter
import com.vallenix.android.presentation.utils.extension.transfromToHueviyError

/**
 * A login screen's presenter; its router is the login activity.
 */
abstract class BaseLoginPresenter<V : BaseLoginView> : BasePresenter<V, LoginRouter>() {

    /**
     * Delegates to the transfromToHueviyError extension on Throwable.
     */
    fun transformToHueviyError(throwable: Throwable): ErrorUI = throwable.transfromToHueviyError()
}
