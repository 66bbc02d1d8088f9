/*
 * Gives every onboarding presenter a way to turn a Throwable into an ErrorUI, both as a call with
 * an argument and as an extension.
 */
package com.vallenix.android.presentation.onboarding.common

import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.presentation.common.BasePresenter
import com.vallenix.android.presentation.onboarding.OnboardingRouter
import com.vallenix.android.presentation.utils.extension.transfromToHueviyError

/**
 * An onboarding step's presenter; its router is the onboarding activity.
 */
abstract class BaseOnboardingPresenter<V : BaseOnboardingView> : BasePresenter<V, OnboardingRouter>() {

    fun transformToHueviyError(throwable: Throwable): ErrorUI = throwable.transfromToHueviyError()

    /**
     * Both functions would compile to the same JVM signature taking a Throwable, so the extension
     * gets its own JVM name.
     */
    @JvmName("throwableToHueviyError")
    fun Throwable.transformToHueviyError(): ErrorUI = transfromToHueviyError()
}
