/*
 * Declares what a login start screen must support beyond BaseLoginView: setting registration type,
 * prefetching an image, two ways to show errors, and handling social Auth.
 */
package com.vallenix.android.presentation.login.login_start

import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.presentation.login.common.BaseLoginView

interface LoginStartView : BaseLoginView {
    fun setUpRegType(regType: String)
    fun prefetchImage(image: String)
    fun showError(errorUI: ErrorUI)
    fun showErrorSnack(errorUI: ErrorUI)
    fun socialLoginSuccess(auth: Auth)
}
