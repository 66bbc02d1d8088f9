/*
 * Supplies the host onboarding pickers with nationality and language options, each fetched from
 * ApiService and reduced to the plain string list inside its response.
 */
package com.vallenix.android.data.providers.onboarding

import com.vallenix.android.data.remote.api.ApiService
import com.vallenix.android.domain.onboarding.host.PickerHostInfoProvider

import io.reactivex.Observable

import javax.inject.Inject

class PickerHostInfoProviderImpl @Inject constructor(private val apiService: ApiService) : PickerHostInfoProvider {
    override fun getNationalities(): Observable<List<String>> =
            apiService.getNationalities().map { it.nationalities }

    override fun getLanguages(): Observable<List<String>> =
            apiService.getLanguages().map { it.languages }
}
