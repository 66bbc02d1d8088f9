/*
 * Declares the email check that CheckEmailInteractor delegates to, as a CommonResponse stream.
 */
package com.vallenix.android.domain.login.util

import com.vallenix.android.domain.common.CommonResponse
import io.reactivex.Observable

interface UtilsProvider {

    fun checkEmail(email: String): Observable<CommonResponse>
}
