/*
 * Uploads one secret gallery item to the server and emits the saved item. Set hostGalleryRequest
 * first: if it is null, the stream completes empty, with no network call and no error.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.host.HostGalleryItem
import com.welvonor.android.data.model.pojo.host.HostGalleryRequest
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor
import io.reactivex.Observable
import javax.inject.Inject

class SaveSecretGalleryItemInteractor @Inject constructor(private val apiService: ApiService) :
    Interactor<HostGalleryItem>() {

    var hostGalleryRequest: HostGalleryRequest? = null

    override fun getApiObservable(): Observable<HostGalleryItem> = hostGalleryRequest?.let {
        apiService.saveSecretGalleryItem(it)
    } ?: Observable.empty()
}
