/*
 * Requests geolocation data from AuthService's geo endpoint and returns its Observable unchanged.
 */
package com.vallenix.android.data.providers.login.sign_up

import com.vallenix.android.data.remote.auth.AuthService
import com.vallenix.android.domain.login.GeoItemProvider
import javax.inject.Inject

class GeoItemProviderImpl @Inject constructor(private val authService: AuthService) : GeoItemProvider {

    override fun getGeo() = authService.geo()
}
