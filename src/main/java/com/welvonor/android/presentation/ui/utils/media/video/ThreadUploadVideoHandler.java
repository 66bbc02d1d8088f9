/*
 * Turns upload events for a video, keyed by a temporary id, into listener calls for an outgoing
 * video entry in a conversation. onVideoPrepareLoading stores a new UploadVideoThread in mThreads,
 * transferred forwards progress for it, and onVideoLoadingFinish swaps in the server id, builds an
 * outgoing Thread in DELIVERY state and drops the entry. An id must be prepared first, since the
 * other callbacks only act on ids found in the map.
 */
package com.welvonor.android.presentation.ui.utils.media.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.welvonor.android.data.model.pojo.error.ErrorResponse;
import com.welvonor.android.data.model.pojo.thread.Thread;
import com.welvonor.android.data.model.pojo.thread.UploadVideoThread;
import com.welvonor.android.data.model.pojo.thread.VideoMessage;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ThreadUploadVideoHandler implements VideoHandler {

    private Context mContext;
    private Map<Long, UploadVideoThread> mThreads = new HashMap<>(); // Upload threads keyed by temporary video id
    @NonNull
    private OnVideoThreadUploadListener mListener;

    /**
     * Silences the lint hint to use a SparseArray for the Long-keyed HashMap.
     */
    @SuppressLint("UseSparseArrays")
    public ThreadUploadVideoHandler(Context mContext, @NonNull OnVideoThreadUploadListener listener) {
        this.mListener = listener;
        this.mContext = mContext;
    }


    @Override
    public void onVideoLoadingFinish(File videoFile, long newVideoId, long oldVideoId) {
        if (mThreads.containsKey(oldVideoId)) {
            UploadVideoThread uploadVideoThread = mThreads.get(oldVideoId);
            // Passes only while the message still holds the temporary id; setting the server id
            // next means the Thread built below attaches the updated VideoMessage.
            if(uploadVideoThread.getVideoMessage().getId() == oldVideoId){
               uploadVideoThread.getVideoMessage().setId(newVideoId);
                Thread historyThread = new Thread.Builder()
                        .setOut()
                        .setMessage("Sent video")
                        .setType(Integer.valueOf("8"))
                        .setState(Thread.State.DELIVERY)
                        .setAttach(uploadVideoThread.getVideoMessage())
                        .build();
                // The listener gets the entry before it is removed from the map.
                mListener.onVideoUploadFinish(mThreads.get(oldVideoId), historyThread);
                mThreads.remove(oldVideoId);
            }
        }
    }

    @Override
    public void onVideoFailed(@NonNull ErrorResponse erroModel, long oldVideoId) {
        // The entry stays in mThreads after the listener hears of the failure.
        if (mThreads.containsKey(oldVideoId)) {
            mListener.onVideoUploadCanceled(mThreads.get(oldVideoId));
        }
    }

    @Override
    public void onVideoCanceled() {
    }

    @Override
    public void onSelectedVideoError(@NotNull String error) {
        if(this.mListener != null){
            mListener.onSelectedVideoError(error);
        }
    }

    @Override
    public void onVideoPrepareLoading(File videoFile, Bitmap videoThumbnail, long oldPhotoId) {
        // The last parameter is the temporary id; the thumbnail is wrapped with mContext
        // resources, and the entry is stored before the listener is told so progress for this id
        // can find it.
        UploadVideoThread uploadVideoThread = new UploadVideoThread();
        uploadVideoThread.setDrawable(new BitmapDrawable(mContext.getResources(), videoThumbnail));
        uploadVideoThread.setProgress(0);
        uploadVideoThread.setVideoMessage(new VideoMessage(oldPhotoId));
        mThreads.put(oldPhotoId, uploadVideoThread);
        mListener.onVideoStartUpload(uploadVideoThread);
    }

    @Override
    public void transferred(int percent, long oldVideoId) {
        if (mThreads.containsKey(oldVideoId) && mThreads.get(oldVideoId).getVideoMessage().getId() == oldVideoId) {
            mListener.onVideoProgressUpdate(mThreads.get(oldVideoId), percent);
        }
    }


    public interface OnVideoThreadUploadListener {
        void onVideoStartUpload(UploadVideoThread uploadVideoThread);

        void onVideoProgressUpdate(UploadVideoThread uploadVideoThread, int percent);

        void onVideoUploadFinish(UploadVideoThread uploadVideoThread,Thread thread);

        void onVideoUploadCanceled(UploadVideoThread uploadVideoThread);

        void onSelectedVideoError(String error);
    }
}
