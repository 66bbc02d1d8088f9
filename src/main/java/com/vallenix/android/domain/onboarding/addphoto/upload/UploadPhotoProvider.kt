/*
 * Contract for uploading a photo file, with progress going to the listener and an
 * UploadPhotoResponse as the result.
 */
package com.vallenix.android.domain.onboarding.addphoto.upload

import io.reactivex.Observable
import java.io.File

interface UploadPhotoProvider {

    fun uploadFile(file: File, listener: CountingRequestBody.Listener, type: String = "2", order: Int = 0): Observable<UploadPhotoResponse>
}
