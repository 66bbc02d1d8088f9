/*
 * Passes ApiService's editProfileInfo property through as this Interactor's observable, with no
 * parameters and no change to the EditProfileInfo it emits.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.edit.EditProfileInfo
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class GetEditProfileInteractor @Inject constructor(val apiService: ApiService) : Interactor<EditProfileInfo>() {

    override fun getApiObservable(): Observable<EditProfileInfo> {
        return apiService.editProfileInfo
    }
}
