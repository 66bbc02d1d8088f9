package com.welvonor.android.data.remote;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * The media server the warmup names (uploadPhotoUrl). The path is relative to it.
 */
public interface PhotoService {

    /**
     * params: app, app_name, user_id, pk (the warmup's upload key) and type; video: the file part.
     * The answer holds the new videoId.
     */
    @Multipart
    @POST("video/upload.php")
    Call<ResponseBody> uploadVideo(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part video);
}
