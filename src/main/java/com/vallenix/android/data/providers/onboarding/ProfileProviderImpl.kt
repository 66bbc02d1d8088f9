/*
 * Saves onboarding quiz answers by forwarding the given string map unchanged to
 * ApiService.saveProfile and returning the CommonResponse observable it produces.
 */
package com.vallenix.android.data.providers.onboarding

import com.vallenix.android.data.remote.api.ApiService
import com.vallenix.android.domain.common.CommonResponse
import com.vallenix.android.domain.onboarding.quizes.ProfileProvider

import io.reactivex.Observable

import javax.inject.Inject

class ProfileProviderImpl @Inject constructor(private val apiService: ApiService) : ProfileProvider {

    override fun saveProfile(map: Map<String, String>): Observable<CommonResponse> =
            apiService.saveProfile(map)

}
