/*
 * Source of interests: getInterests streams the available list, and saveInterests submits a chosen
 * list and reports the result as a CommonResponse.
 */
package com.vallenix.android.domain.onboarding.choose_interests

import com.vallenix.android.domain.common.CommonResponse
import com.vallenix.android.domain.onboarding.choose_interests.model.Interest
import io.reactivex.Observable

interface InterestsProvider {
    fun getInterests(): Observable<List<Interest>>
    fun saveInterests(list: List<Interest>): Observable<CommonResponse>
}
