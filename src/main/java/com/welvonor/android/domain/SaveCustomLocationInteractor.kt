/*
 * Saves a custom location, chosen by its string id, on the server. While id is null, it returns
 * Observable.empty(), so nothing is sent.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.change_location.SaveLocationResponse
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class SaveCustomLocationInteractor @Inject
constructor(private val apiService: ApiService) : Interactor<SaveLocationResponse>() {

    // A String, not a number, passed unchanged to saveCustomLocation. It is read only when
    // getApiObservable runs.
    var id: String? = null

    override fun getApiObservable(): Observable<SaveLocationResponse> {
        return id?.let { apiService.saveCustomLocation(it)} ?: Observable.empty()
    }
}
