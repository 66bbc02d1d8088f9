/*
 * Implements PartnerProvider with two separate paths. The local path serializes the map to a JSON
 * string with Gson and stores it through PartnerPrefs. The remote path passes the map unchanged to
 * AnalyticApiService.trackPartner.
 */
package com.vallenix.analytics.android.data.providers

import com.vallenix.analytics.android.data.PartnerPrefs
import com.vallenix.analytics.android.data.api.AnalyticApiService
import com.vallenix.analytics.android.domain.PartnerProvider
import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.ResponseBody

class PartnerProviderImpl @Inject constructor(
    private val analyticApiService: AnalyticApiService,
    private val partnerPrefs: PartnerPrefs,
    private val gson: Gson
) : PartnerProvider {

    override fun savePartnerLocal(map: Map<String, String>) {
        partnerPrefs.savePartner(gson.toJson(map, Map::class.java))
    }

    /**
     * Returns the service's Observable directly, so nothing is sent until a caller subscribes.
     */
    override fun savePartner(map: Map<String, String>): Observable<ResponseBody> =
        analyticApiService.trackPartner(map)

}
