/*
 * Declares the navigation calls that onboarding screens make on their host, including the
 * close-permission flag.
 */
package com.vallenix.android.presentation.onboarding

import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.presentation.common.BaseAccessRouter

interface OnboardingRouter : BaseAccessRouter {
    fun sendData(it: Auth)
    fun startSubscriptionActivity(kasha: Kasha?)
    fun setMustFinish(mustFinish: Boolean)
    /**
     * The default 0 equals Activity.RESULT_CANCELED.
     */
    fun finishWithResult(result: Int = 0)
}
