/*
 * Declares the Retrofit endpoints for multipart uploads of photos and videos. Each call sends a
 * map of text fields together with one file part and emits the parsed server reply through an
 * RxJava Observable.
 */
package com.vallenix.android.data.remote.upload

import com.vallenix.android.domain.onboarding.addphoto.upload.UploadPhotoResponse
import com.vallenix.android.domain.onboarding.addvideo.UploadVideoResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface UploadApiService {

    companion object {
        const val NAME = "UPLOAD_API"

    }

    @Multipart
    @POST("upload.php")
    fun upload(
        @PartMap part: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part body: MultipartBody.Part
    ): Observable<UploadPhotoResponse>


    /**
     * Same parts as upload, posted to a separate path, with the reply parsed as
     * UploadVideoResponse.
     */
    @Multipart
    @POST("video/upload.php")
    fun uploadVideo(
        @PartMap part: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part body: MultipartBody.Part
    ): Observable<UploadVideoResponse>

}
