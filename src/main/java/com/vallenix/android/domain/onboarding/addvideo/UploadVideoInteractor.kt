/*
 * Forwards a video file, progress listener and type from Params to UploadVideoProvider.uploadFile.
 * Progress uses the photo module's CountingRequestBody.Listener. Null parameters produce an empty
 * Observable, so no upload starts.
 */
package com.vallenix.android.domain.onboarding.addvideo

import com.vallenix.android.domain.common.Interactor
import com.vallenix.android.domain.onboarding.addphoto.upload.CountingRequestBody
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.io.File
import javax.inject.Inject
import javax.inject.Named

class UploadVideoInteractor @Inject constructor(@Named("JOB") jobScheduler: Scheduler,
                                                @Named("UI") uiScheduler: Scheduler,
                                                private val uploadVideoProvider: UploadVideoProvider) :
        Interactor<UploadVideoResponse, UploadVideoInteractor.Params>(jobScheduler, uiScheduler) {

    override fun buildObservable(parameter: Params?): Observable<UploadVideoResponse> =
            parameter?.let { uploadVideoProvider.uploadFile(it.file, it.listener, it.type) } ?: Observable.empty()

    /**
     * The "1" default matches the provider's, while photo uploads default to "2", and unlike
     * photos no order is sent.
     */
    class Params(val file: File, val listener: CountingRequestBody.Listener, val type: String = "1")
}
