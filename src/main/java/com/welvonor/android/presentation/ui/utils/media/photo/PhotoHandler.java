package com.welvonor.android.presentation.ui.utils.media.photo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvonor.android.data.model.pojo.error.ErrorResponse;
import com.welvonor.android.data.remote.ApiService;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * What UploadPhotoHelper does with the photos it gets: where they are taken from, which request
 * uploads one, and who hears about each upload. tempId ties the callbacks to one photo until the
 * server answers.
 */
public interface PhotoHandler {

    @NonNull
    TakePhotoHelper.UploadSource getSource();

    /**
     * The multipart field name the upload request expects for the photo.
     */
    @NonNull
    String getPartName();

    @NonNull
    Call<ResponseBody> createUploadRequest(@NonNull ApiService apiService, @NonNull MultipartBody.Part photo);

    void onPhotoPrepareLoading(@NonNull File photo, long tempId);

    void transferred(int percent, long tempId);

    /**
     * response is the raw body the server answered with.
     */
    void onPhotoLoadingFinish(@NonNull File photo, @Nullable String response, long tempId);

    void onPhotoFailed(@Nullable ErrorResponse errorResponse, long tempId);

    /**
     * Nothing was taken: the picker or camera was closed, or a permission refused.
     */
    void onPhotoCanceled();
}
