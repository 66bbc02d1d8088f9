/*
 * Uploads an image as a multipart request made of form fields built from the file, its order and
 * type, plus a file part whose body is wrapped in CountingRequestBody with the caller's listener.
 */
package com.vallenix.android.data.providers.onboarding

import com.vallenix.android.data.remote.upload.UploadApiService
import com.vallenix.android.data.remote.upload.UploadHelper
import com.vallenix.android.domain.onboarding.addphoto.upload.CountingRequestBody
import com.vallenix.android.domain.onboarding.addphoto.upload.UploadPhotoProvider
import com.vallenix.android.domain.onboarding.addphoto.upload.UploadPhotoResponse
import com.vallenix.android.presentation.utils.getUtf8Name
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.MultipartBody

class UploadPhotoProviderImpl @Inject constructor(private val uploadHelper: UploadHelper, val apiService: UploadApiService) : UploadPhotoProvider {

    override fun uploadFile(file: File, listener: CountingRequestBody.Listener, type: String, order: Int): Observable<UploadPhotoResponse> {
        val fileBody = uploadHelper.createImageRequestBody(file)
        // This runs when uploadFile is called, not on subscription, so the listener gets the
        // length even if the returned Observable is never subscribed.
        listener.onRequestLength(fileBody.contentLength())
        val filePart = MultipartBody.Part.createFormData("file", file.getUtf8Name(),
            CountingRequestBody(fileBody, listener))
        // The file part is sent under the form name "file", beside the field map.
        return apiService.upload(uploadHelper.createHashMapPart(file, order, type), filePart)
    }
}
