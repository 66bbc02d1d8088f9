/*
 * Sends a HostInfo for update and returns the result as a CommonResponse.
 */
package com.vallenix.android.domain.onboarding.host

import com.vallenix.android.domain.common.CommonResponse
import io.reactivex.Observable

interface HostInfoProvider {
    fun updateHostInfo(hostInfo: HostInfo): Observable<CommonResponse>
}
