/*
 * Contract for uploading a video file with listener progress, where type defaults to "1" as in
 * UploadVideoInteractor.Params.
 */
package com.vallenix.android.domain.onboarding.addvideo

import com.vallenix.android.domain.onboarding.addphoto.upload.CountingRequestBody
import io.reactivex.Observable
import java.io.File

interface UploadVideoProvider {

    fun uploadFile(file: File, listener: CountingRequestBody.Listener, type: String = "1"): Observable<UploadVideoResponse>
}
