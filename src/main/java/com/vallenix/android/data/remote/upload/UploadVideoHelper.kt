/*
 * Builds the multipart pieces for a video upload: a file body labelled with the wildcard video
 * type and the map of text fields that accompanies it. Callers pass both to
 * UploadApiService.uploadVideo. The fields match the photo helper's, except that no "order" field
 * is ever added here.
 */
package com.vallenix.android.data.remote.upload

import com.vallenix.android.data.local.prefs.AuthDataManager
import com.vallenix.android.data.local.prefs.WarmupDataManager
import com.vallenix.android.presentation.utils.FileSHA1Code
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType
import okhttp3.RequestBody

@Singleton
class UploadVideoHelper @Inject constructor(private val authDataManger: AuthDataManager,
                                       private val warmupDataManager: WarmupDataManager) {

    private val TEXT_TYPE = "text/plain"
    private val VIDEO_TYPE = "video/*"

    /**
     * The body takes its bytes from the given file.
     */
    fun createVideoRequestBody(file: File): RequestBody {
        return RequestBody.create(MediaType.parse(VIDEO_TYPE), file)
    }


    /**
     * Adds the same seven keys on every call: app, app_name, source, user_id, pk, type and hash.
     */
    fun createHashMapPart(file: File, type: String): HashMap<String, RequestBody> {
        val requestBodyMap: HashMap<String, RequestBody> = HashMap()
        //app name
        requestBodyMap["app"] = createAppName()
        requestBodyMap["app_name"] = RequestBody.create(MediaType.parse(TEXT_TYPE), "liti")
        //source
        requestBodyMap["source"] = createSource()
        //user_id
        requestBodyMap["user_id"] = createUserId()
        //sign key
        requestBodyMap["pk"] = createSignKey()
        //type
        requestBodyMap["type"] = createUploadType(type)
        //hash
        requestBodyMap["hash"] = createHashSum(file)


        return requestBodyMap
    }

    private fun createSource(): RequestBody {
        return RequestBody.create(MediaType.parse(TEXT_TYPE), "client")
    }

    private fun createUploadType(type: String): RequestBody {
        return RequestBody.create(MediaType.parse(TEXT_TYPE), type)
    }

    private fun createSignKey(): RequestBody {
        // If the stored upload-URL data or its key is null, the fixed fallback string is sent.
        return RequestBody.create(MediaType.parse(TEXT_TYPE), warmupDataManager.getUploadUrl()?.key ?: "UPLOAD_SIGN_KEY_PLACEHOLDER")
    }


    private fun createHashSum(file: File): RequestBody {
        // Computed by FileSHA1Code from the file's absolute path when the map is built.
        return RequestBody.create(MediaType.parse(TEXT_TYPE), FileSHA1Code.sha1Code(file.absolutePath))
    }

    private fun createAppName(): RequestBody {
        return RequestBody.create(MediaType.parse(TEXT_TYPE), "staace")
    }

    private fun createOrder(order: Int): RequestBody {
        return RequestBody.create(MediaType.parse(TEXT_TYPE), order.toString())
    }

    private fun createUserId(): RequestBody {
        // The field is sent empty when there is no stored auth data or user id.
        return RequestBody.create(MediaType.parse(TEXT_TYPE), authDataManger.getAuthRaw()?.userId ?: "")
    }

}
