/*
 * Serves the chat upload flow: photos go out through uploadThreadPhoto as the multipart field
 * "image", taken from the source set with setSource. Each photo announced by onPhotoPrepareLoading
 * becomes an UploadPhotoThread at progress 0 that the listener shows at once, and progress for its
 * tempId is passed on while that entry lives. A finished upload becomes an outgoing message for
 * the listener; a failure, or an answer without an image id, reports the row as canceled.
 */
package com.welvonor.android.presentation.ui.utils.media.photo;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.welvonor.android.data.model.pojo.error.ErrorResponse;
import com.welvonor.android.data.model.pojo.thread.Thread;
import com.welvonor.android.data.model.pojo.thread.UploadPhotoThread;
import com.welvonor.android.data.model.pojo.user.Image;
import com.welvonor.android.data.remote.ApiService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Bridges photo upload callbacks to the chat thread list. It keeps one UploadPhotoThread per
 * queued photo, created on prepare and dropped when that photo finishes or fails.
 */
public class ThreadUploadPhotoHandler implements PhotoHandler {

    /**
     * A second put with a tempId already present replaces the earlier entry, and later callbacks
     * for that id reach only the newer one.
     */
    private final Map<Long, UploadPhotoThread> mThreads = new HashMap<>(); // Upload threads keyed by temporary photo id
    @NonNull
    private final OnPhotoThreadUploadListener mListener;
    /**
     * UploadPhotoHelper reads this through getSource when uploadPhoto starts, so setSource must
     * come first.
     */
    @NonNull
    private TakePhotoHelper.UploadSource mSource = TakePhotoHelper.UploadSource.CAM;

    @SuppressLint("UseSparseArrays")
    public ThreadUploadPhotoHandler(@NonNull OnPhotoThreadUploadListener listener) {
        mListener = listener;
    }

    /**
     * URI is a single shared enum value, so its Uri has to be set on it before the take begins.
     */
    public void setSource(@NonNull TakePhotoHelper.UploadSource source) {
        mSource = source;
    }

    @NonNull
    @Override
    public TakePhotoHelper.UploadSource getSource() {
        return mSource;
    }

    @NonNull
    @Override
    public String getPartName() {
        return "image";
    }

    @NonNull
    @Override
    public Call<ResponseBody> createUploadRequest(@NonNull ApiService apiService, @NonNull MultipartBody.Part photo) {
        return apiService.uploadThreadPhoto(photo);
    }

    @Override
    public void onPhotoPrepareLoading(@NonNull File photo, long tempId) {
        // The local file stands in for every size of the image until the server has it.
        UploadPhotoThread uploadPhotoThread = new UploadPhotoThread(tempId, photo.getAbsolutePath());
        uploadPhotoThread.setProgress(0);
        // Stored before the listener is told, so the row exists when the first transferred call
        // arrives.
        mThreads.put(tempId, uploadPhotoThread);
        mListener.onPhotoStartUpload(uploadPhotoThread);
    }

    @Override
    public void transferred(int percent, long tempId) {
        UploadPhotoThread uploadPhotoThread = mThreads.get(tempId);
        // Progress for an unknown id, or for one already finished or failed, is dropped.
        if (uploadPhotoThread != null) {
            mListener.onPhotoProgressUpdate(uploadPhotoThread, percent);
        }
    }

    /**
     * The answer holds the stored image, either under "image" or as the object itself. Its id is
     * what the image message sends; sizes the server leaves out keep the local file.
     */
    @Override
    public void onPhotoLoadingFinish(@NonNull File photo, @Nullable String response, long tempId) {
        // Removing first makes a repeated finish, or a later failure for the same id, a no-op.
        UploadPhotoThread uploadPhotoThread = mThreads.remove(tempId);
        if (uploadPhotoThread == null) {
            return;
        }
        Image image = parseImage(response);
        // A body that is not JSON, or whose image has id 0, ends the row as canceled and builds no
        // message.
        if (image == null || image.getId() == 0) {
            mListener.onPhotoUploadCanceled(uploadPhotoThread);
            return;
        }
        String localPath = photo.getAbsolutePath();
        // For example, an answer carrying only urlO keeps it and points the S, M and B sizes at
        // the local file.
        if (image.getUrlS() == null) image.setUrlS(localPath);
        if (image.getUrlM() == null) image.setUrlM(localPath);
        if (image.getUrlB() == null) image.setUrlB(localPath);
        if (image.getUrlO() == null) image.setUrlO(localPath);

        // The message is outgoing and in the sending state, with the stored image attached; the
        // listener gets it together with the upload row.
        Thread historyThread = new Thread.Builder()
                .setOut()
                .setMessage("Sent photo")
                .setType(Integer.valueOf("3"))
                .setState(Thread.State.SENDING)
                .setAttach(image)
                .build();
        mListener.onPhotoUploadFinish(uploadPhotoThread, historyThread);
    }

    @Override
    public void onPhotoFailed(@Nullable ErrorResponse errorResponse, long tempId) {
        UploadPhotoThread uploadPhotoThread = mThreads.remove(tempId);
        if (uploadPhotoThread != null) {
            mListener.onPhotoUploadCanceled(uploadPhotoThread);
        }
    }

    @Override
    public void onPhotoCanceled() {
        // Nothing was queued, so there is no upload row to remove.
    }

    @Nullable
    private Image parseImage(@Nullable String response) {
        if (response == null) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject imageJson = jsonObject.optJSONObject("image");
            // With {"image":{...}} the inner object is parsed, otherwise the whole body; any parse
            // error gives null.
            return new Gson().fromJson((imageJson != null ? imageJson : jsonObject).toString(), Image.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Per upload the listener gets one start, then progress updates, then at most one of finish or
     * canceled.
     */
    public interface OnPhotoThreadUploadListener {
        void onPhotoStartUpload(UploadPhotoThread upload);

        void onPhotoProgressUpdate(UploadPhotoThread upload, int progress);

        void onPhotoUploadFinish(UploadPhotoThread upload, Thread thread);

        void onPhotoUploadCanceled(UploadPhotoThread upload);
    }
}
