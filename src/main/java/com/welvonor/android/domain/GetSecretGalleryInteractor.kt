/*
 * Fetches the secret gallery as a HostGallery through ApiService. That request becomes the
 * Interactor observable unchanged, and no input is needed.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.host.HostGallery
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class GetSecretGalleryInteractor @Inject constructor(private val apiService: ApiService) : Interactor<HostGallery>() {
    override fun getApiObservable(): Observable<HostGallery> = apiService.getSecretGallery()
}
