/*
 * Contract for saving a profile given as string pairs, answered with a CommonResponse stream.
 */
package com.vallenix.android.domain.onboarding.quizes

import com.vallenix.android.domain.common.CommonResponse
import io.reactivex.Observable

interface ProfileProvider {
    fun saveProfile(map: Map<String, String>): Observable<CommonResponse>
}
