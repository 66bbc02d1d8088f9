/*
 * Sends onboarding host details to the API by passing the HostInfo straight to updateHostProfile
 * and returning its CommonResponse observable without any mapping.
 */
package com.vallenix.android.data.providers.onboarding

import com.vallenix.android.data.remote.api.ApiService
import com.vallenix.android.domain.common.CommonResponse
import com.vallenix.android.domain.onboarding.host.HostInfo
import com.vallenix.android.domain.onboarding.host.HostInfoProvider

import io.reactivex.Observable

import javax.inject.Inject

class HostInfoProviderImpl @Inject constructor(private val apiService: ApiService) : HostInfoProvider {
    override fun updateHostInfo(hostInfo: HostInfo): Observable<CommonResponse> =
            apiService.updateHostProfile(hostInfo)
}
