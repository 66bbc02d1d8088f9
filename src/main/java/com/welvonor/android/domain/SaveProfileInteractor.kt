/*
 * Saves an edited profile by sending two server calls built from one composite request and merging
 * them into one response stream. Set saveProfileRequest before calling getApiObservable, or the
 * stream fails at once.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.model.pojo.edit.SaveCompositeRequest
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class SaveProfileInteractor @Inject constructor(val apiService: ApiService) : Interactor<BaseResponse>() {

    var saveProfileRequest: SaveCompositeRequest? = null

    override fun getApiObservable(): Observable<BaseResponse> {
        // The inner return exits the function with the zipped stream. Zip waits for both calls,
        // and an error from either one fails the whole stream. The elvis branch runs only when
        // saveProfileRequest is null, and it emits an error rather than completing empty.
        return saveProfileRequest?.let {
            // Both requests have to succeed; only the profile response is passed on
            return Observable.zip(
                apiService.saveEditProfile(it.saveProfileRequest),
                apiService.saveOrderRequest(it.saveOrderRequest),
                BiFunction<BaseResponse, BaseResponse, BaseResponse> { response, _ -> response }
            )
        } ?: Observable.error(RuntimeException("Error saving profile"))
    }
}
