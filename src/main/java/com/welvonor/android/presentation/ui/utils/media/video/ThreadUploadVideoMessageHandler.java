/*
 * Tracks one video-message upload per temporary id and reports its lifecycle to a listener.
 * onVideoPrepareLoading stores an UploadVideoMessageThread holding the raw thumbnail in mThreads,
 * transferred forwards progress while the entry still carries the temporary id, and
 * onVideoLoadingFinish gives the VideoMessage its server id, builds an outgoing Thread in DELIVERY
 * state and removes the entry. Cancel and selection errors are ignored, and failures only notify
 * the listener.
 */
package com.welvonor.android.presentation.ui.utils.media.video;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.welvonor.android.data.model.pojo.error.ErrorResponse;
import com.welvonor.android.data.model.pojo.thread.Thread;
import com.welvonor.android.data.model.pojo.thread.UploadVideoMessageThread;
import com.welvonor.android.data.model.pojo.thread.VideoMessage;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ThreadUploadVideoMessageHandler implements VideoHandler {

    private Map<Long, UploadVideoMessageThread> mThreads = new HashMap<>(); // Upload threads keyed by temporary video id
    @NonNull
    private OnVideoThreadUploadListener mListener;

    public ThreadUploadVideoMessageHandler(@NonNull OnVideoThreadUploadListener listener) {
        this.mListener = listener;
    }


    @Override
    public void onVideoLoadingFinish(File videoFile, long newVideoId, long oldVideoId) {
        if (mThreads.containsKey(oldVideoId)) {
            UploadVideoMessageThread uploadVideoThread = mThreads.get(oldVideoId);
            // True only while the message keeps the temporary id; it is replaced before the Thread
            // is built so the attachment carries the server id.
            if(uploadVideoThread.getVideoMessage().getId() == oldVideoId){
                uploadVideoThread.getVideoMessage().setId(newVideoId);
                Thread historyThread = new Thread.Builder()
                        .setOut()
                        .setMessage("Video message")
                        .setType(Integer.valueOf("8"))
                        .setState(Thread.State.DELIVERY)
                        .setAttach(uploadVideoThread.getVideoMessage())
                        .build();
                // Removal comes after the listener call, which still receives the entry.
                mListener.onVideoUploadFinish(mThreads.get(oldVideoId), historyThread);
                mThreads.remove(oldVideoId);
            }
        }
    }

    @Override
    public void onVideoFailed(@NonNull ErrorResponse erroModel, long oldVideoId) {
        // Failure leaves the entry in mThreads.
        if (mThreads.containsKey(oldVideoId)) {
            mListener.onVideoUploadCanceled(mThreads.get(oldVideoId));
        }
    }

    @Override
    public void onVideoCanceled() {
    }

    @Override
    public void onSelectedVideoError(@NotNull String error) {

    }

    @Override
    public void onVideoPrepareLoading(File videoFile, Bitmap videoThumbnail, long oldPhotoId) {
        // oldPhotoId is the temporary id; the entry is stored before the listener call so later
        // progress and completion for that id find it.
        UploadVideoMessageThread uploadVideoMessageThread = new UploadVideoMessageThread();
        uploadVideoMessageThread.setBitmap(videoThumbnail);
        uploadVideoMessageThread.setProgress(0);
        uploadVideoMessageThread.setVideoMessage(new VideoMessage(oldPhotoId));
        mThreads.put(oldPhotoId, uploadVideoMessageThread);
        mListener.onVideoStartUpload(uploadVideoMessageThread);
    }

    @Override
    public void transferred(int percent, long oldVideoId) {
        // After completion the entry is gone, so late progress events for the id are dropped.
        if (mThreads.containsKey(oldVideoId) && mThreads.get(oldVideoId).getVideoMessage().getId() == oldVideoId) {
            mListener.onVideoProgressUpdate(mThreads.get(oldVideoId), percent);
        }
    }


    /**
     * Implemented by the host to show, update, complete or cancel the pending video-message entry.
     */
    public interface OnVideoThreadUploadListener {
        void onVideoStartUpload(UploadVideoMessageThread uploadVideoThread);

        void onVideoProgressUpdate(UploadVideoMessageThread uploadVideoThread, int percent);

        void onVideoUploadFinish(UploadVideoMessageThread uploadVideoThread, Thread thread);

        void onVideoUploadCanceled(UploadVideoMessageThread uploadVideoThread);
    }
}
