/*
 * Passes a photo file, progress listener, type and order from Params to
 * UploadPhotoProvider.uploadFile and returns its Observable of UploadPhotoResponse. Null
 * parameters yield an empty Observable, so no upload starts.
 */
package com.vallenix.android.domain.onboarding.addphoto.upload

import com.vallenix.android.domain.common.Interactor
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.io.File
import javax.inject.Inject
import javax.inject.Named

class UploadPhotoInteractor @Inject constructor(@Named("JOB") jobScheduler: Scheduler,
                                                @Named("UI") uiScheduler: Scheduler,
                                                private val uploadPhotoProvider: UploadPhotoProvider) :
        Interactor<UploadPhotoResponse, UploadPhotoInteractor.Params>(jobScheduler, uiScheduler) {

    override fun buildObservable(parameter: Params?): Observable<UploadPhotoResponse> =
            parameter?.let { uploadPhotoProvider.uploadFile(it.file, it.listener, it.type, it.order) } ?: Observable.empty()

    /**
     * The order is always passed explicitly, so here the default is -1 and the provider's own
     * default of 0 never applies.
     */
    class Params(val file: File, val listener: CountingRequestBody.Listener, val type: String = "2", val order: Int = -1)
}
