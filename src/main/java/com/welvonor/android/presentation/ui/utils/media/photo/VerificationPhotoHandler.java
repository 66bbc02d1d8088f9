/*
 * Gives UploadPhotoHelper a camera source, the form field "file" and the verification upload
 * request, then hands its callbacks on to one listener. It drops the temporary id and the raw
 * answer, so the listener only hears, per photo, that it started, finished, failed or was never
 * taken.
 */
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
 * Uploads one camera photo as the verification photo and reports its start, end or failure.
 */
public class VerificationPhotoHandler implements PhotoHandler {

    @NonNull
    private final OnVerificationPhotoListener mListener;

    public VerificationPhotoHandler(@NonNull OnVerificationPhotoListener listener) {
        mListener = listener;
    }

    /**
     * The verification photo is always a fresh camera shot.
     */
    @NonNull
    @Override
    public TakePhotoHelper.UploadSource getSource() {
        return TakePhotoHelper.UploadSource.CAM;
    }

    @NonNull
    @Override
    public String getPartName() {
        // UploadPhotoHelper uses this as the form-data field name of the photo part.
        return "file";
    }

    @NonNull
    @Override
    public Call<ResponseBody> createUploadRequest(@NonNull ApiService apiService, @NonNull MultipartBody.Part photo) {
        return apiService.uploadVerificationPhoto(photo);
    }

    @Override
    public void onPhotoPrepareLoading(@NonNull File photo, long tempId) {
        // Only the file is passed on; the temporary id is not kept.
        mListener.onPhotoStartLoading(photo);
    }

    @Override
    public void transferred(int percent, long tempId) {
        // The verification screen shows no progress.
    }

    /**
     * The response body is ignored, so any successful answer counts as finished.
     */
    @Override
    public void onPhotoLoadingFinish(@NonNull File photo, @Nullable String response, long tempId) {
        mListener.onPhotoFinish();
    }

    @Override
    public void onPhotoFailed(@Nullable ErrorResponse errorResponse, long tempId) {
        // The error details are dropped; the listener learns only that the upload failed.
        mListener.onPhotoFailed();
    }

    @Override
    public void onPhotoCanceled() {
        mListener.onPhotoCanceled();
    }

    public interface OnVerificationPhotoListener {
        void onPhotoStartLoading(File imgFile);

        void onPhotoCanceled();

        void onPhotoFinish();

        void onPhotoFailed();
    }
}
