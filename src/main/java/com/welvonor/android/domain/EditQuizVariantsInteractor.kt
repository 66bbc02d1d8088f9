/*
 * Loads quiz variants for a key the caller sets beforehand; without a key, nothing is requested.
 */
package com.welvonor.android.domain

import com.welvonor.android.data.model.pojo.edit.EditQuizVariants
import com.welvonor.android.data.remote.ApiService
import com.welvonor.android.viper.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class EditQuizVariantsInteractor @Inject constructor(val apiService: ApiService) : Interactor<EditQuizVariants>() {

    /**
     * Passed to getQuizVariants. While it is null, the observable is empty and completes without
     * emitting any EditQuizVariants.
     */
    var key: String? = null

    override fun getApiObservable(): Observable<EditQuizVariants> {
        return key?.let { apiService.getQuizVariants(it) } ?: Observable.empty()
    }

}
