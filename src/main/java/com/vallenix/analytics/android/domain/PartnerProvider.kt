/*
 * Declares how a partner key-value map is stored locally or sent, the latter returning the raw
 * response.
 */
package com.vallenix.analytics.android.domain

import io.reactivex.Observable
import okhttp3.ResponseBody

interface PartnerProvider {
    fun savePartnerLocal(map: Map<String, String>)
    fun savePartner(map: Map<String, String>): Observable<ResponseBody>
}
