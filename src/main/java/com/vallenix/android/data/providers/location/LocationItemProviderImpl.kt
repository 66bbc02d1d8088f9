/*
 * Forwards a place search query string to the API's getPlaces call and returns its result as is.
 */
package com.vallenix.android.data.providers.location

import com.vallenix.android.data.remote.api.ApiService
import com.vallenix.android.domain.location.LocationItemProvider
import javax.inject.Inject

class LocationItemProviderImpl @Inject constructor(
    val apiService : ApiService) : LocationItemProvider {

    override fun getPlaces(q:String) = apiService.getPlaces(q)
}
