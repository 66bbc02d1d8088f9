/*
 * Builds the multipart pieces for a photo upload: the file body and the map of text fields that
 * goes with it. Callers pass both results to UploadApiService.upload. The field values come from
 * fixed strings, the stored user id, the upload key from WarmupDataManager and a hash of the file.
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
class UploadHelper @Inject constructor(private val authDataManger: AuthDataManager,
                                       private val warmupDataManager: WarmupDataManager) {

    private val TEXT_TYPE = "text/plain"
    private val IMAGE_TYPE = "image/*"

    /**
     * The body is labelled with the wildcard image type and takes its bytes from the file.
     */
    fun createImageRequestBody(file: File): RequestBody {
        return RequestBody.create(MediaType.parse(IMAGE_TYPE), file)
    }


    /**
     * Every key is added on each call, except "order". For example, order 2 adds "order"="2",
     * while order -1 leaves the key out.
     */
    fun createHashMapPart(file: File, order: Int, type: String): HashMap<String, RequestBody> {
        val requestBodyMap: HashMap<String, RequestBody> = HashMap()
        //app name
        requestBodyMap["app"] = createAppName()
        // A separate field from "app", with its own fixed value.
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

        //add more order field if not -1
        if (order != -1) requestBodyMap["order"] = createOrder(order)
        return requestBodyMap
    }

    private fun createSource(): RequestBody {
        return RequestBody.create(MediaType.parse(TEXT_TYPE), "client")
    }

    private fun createUploadType(type: String): RequestBody {
        return RequestBody.create(MediaType.parse(TEXT_TYPE), type)
    }

    private fun createSignKey(): RequestBody {
        // The key is read from the stored upload-URL data; when that data or its key is null, the
        // fixed string in this line is sent instead.
        return RequestBody.create(MediaType.parse(TEXT_TYPE), warmupDataManager.getUploadUrl()?.key ?: "UPLOAD_SIGN_KEY_PLACEHOLDER")
    }


    private fun createHashSum(file: File): RequestBody {
        // The hash is computed by FileSHA1Code from the file's absolute path at the moment the map
        // is built.
        return RequestBody.create(MediaType.parse(TEXT_TYPE), FileSHA1Code.sha1Code(file.absolutePath))
    }

    private fun createAppName(): RequestBody {
        return RequestBody.create(MediaType.parse(TEXT_TYPE), "staace")
    }

    private fun createOrder(order: Int): RequestBody {
        return RequestBody.create(MediaType.parse(TEXT_TYPE), order.toString())
    }

    private fun createUserId(): RequestBody {
        // When no auth data or user id is stored, the field is still added, with an empty value.
        return RequestBody.create(MediaType.parse(TEXT_TYPE), authDataManger.getAuthRaw()?.userId ?: "")
    }

}
