/*
 * Uploads a video as a multipart request made of form fields built from the file and its type,
 * plus a file part whose body is wrapped in CountingRequestBody with the caller's listener.
 */
package com.vallenix.android.data.providers.onboarding

import com.vallenix.android.data.remote.upload.UploadApiService
import com.vallenix.android.data.remote.upload.UploadVideoHelper
import com.vallenix.android.domain.onboarding.addphoto.upload.CountingRequestBody
import com.vallenix.android.domain.onboarding.addvideo.UploadVideoProvider
import com.vallenix.android.domain.onboarding.addvideo.UploadVideoResponse
import com.vallenix.android.presentation.utils.getUtf8Name
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.MultipartBody

class UploadVideoProviderImpl @Inject constructor(private val uploadHelper: UploadVideoHelper, val apiService: UploadApiService) : UploadVideoProvider {

    override fun uploadFile(file: File, listener: CountingRequestBody.Listener, type: String): Observable<UploadVideoResponse> {
        val fileBody = uploadHelper.createVideoRequestBody(file)
        // This runs when uploadFile is called, not on subscription, so the listener learns the
        // body length before any request is made.
        listener.onRequestLength(fileBody.contentLength())
        val filePart = MultipartBody.Part.createFormData("video", file.getUtf8Name(),
            CountingRequestBody(fileBody, listener))
        // The file part goes under the form name "video"; unlike the photo upload, no order value
        // is passed to the field map.
        return apiService.uploadVideo(uploadHelper.createHashMapPart(file, type), filePart)
    }
}
