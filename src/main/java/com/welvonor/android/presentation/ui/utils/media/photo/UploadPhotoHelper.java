/*
 * Queues the photos a take returns and sends them strictly one after another. Each photo gets a
 * random temporary id, is announced to the handler, and joins a deque; checkQue pops the head only
 * while no request is in flight. The request body streams the file and posts percentages to the
 * main thread, and each request's success or failure clears the busy flag, tells the handler that
 * started it and calls checkQue again, which drives the queue forward. Screens must forward
 * activity and permission results so the pickers can answer.
 */
package com.welvonor.android.presentation.ui.utils.media.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.model.pojo.error.ErrorResponse;
import com.welvonor.android.data.model.pojo.utility.UploadedPhoto;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.PhotoService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.domain.middleware.MiddlewareResponse;
import com.welvonor.android.domain.middleware.RequestListener;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.viper.Interactor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Takes photos through a TakePhotoHelper and uploads them one at a time with the request the
 * current PhotoHandler names, reporting preparation, progress and the outcome of each to it.
 */
public class UploadPhotoHelper {

    /**
     * Sent as the content type of every photo part, whatever the file holds.
     */
    public static final String MIME_TYPE = "image/jpeg";

    @Inject
    DatabaseHelper mDatabaseHelper;
    @Inject
    PreferencesHelper mPreferencesHelper;
    @Inject
    PhotoService mPhotoService;
    @Inject
    ApiService mApiService;
    @Inject
    TrackService mTrackService;
    @Inject
    Context mContext;

    private final TakePhotoHelper mTakePhotoHelper;
    /**
     * add appends and pop takes the head, so photos upload in the order they were taken.
     */
    private final ArrayDeque<UploadedPhoto> mUploadedPhotosDeque = new ArrayDeque<>();
    /**
     * Ids fall between 0 and 99998.
     */
    private final Random mRandom = new Random();

    /**
     * Null until the first uploadPhoto; photos queued while it is null are never announced and
     * checkQue drops them.
     */
    private PhotoHandler mPhotoHandler;

    /**
     * True while a request is in flight; checkQue starts the next queued photo only when false.
     */
    private boolean isUploading;

    private final TakePhotoHelper.OnPhotoTakenListener mOnPhotoTakenListener = new TakePhotoHelper.OnPhotoTakenListener() {

        @Override
        public void onPhotosTaken(@NonNull List<File> photos, @NonNull TakePhotoHelper.UploadSource source) {
            for (File photo : photos) {
                // True only when the take returned exactly one file; a gallery pick of three
                // queues each with false.
                addPhotoToUpload(photo, photos.size() == 1, source);
            }
        }

        @Override
        public void onPhotoCanceled() {
            if (mPhotoHandler != null) {
                mPhotoHandler.onPhotoCanceled();
            }
        }
    };

    public UploadPhotoHelper(TakePhotoHelper takePhotoHelper) {
        // Injection runs first, so mApiService and mTrackService are set before any upload can
        // start.
        AppDelegate.getAppComponent().inject(this);
        mTakePhotoHelper = takePhotoHelper;
    }

    /**
     * Takes photos from the handler's source; each one taken is queued for upload and reported to
     * this handler. A later call replaces the handler for photos still to come.
     */
    public void uploadPhoto(@NonNull PhotoHandler photoHandler) {
        // Set before take, because a URI source answers inside take itself and addPhotoToUpload
        // then needs the handler.
        mPhotoHandler = photoHandler;
        mTakePhotoHelper.take(photoHandler.getSource(), mOnPhotoTakenListener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from other requests are ignored by TakePhotoHelper; its return value is not used
        // here.
        mTakePhotoHelper.onActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        mTakePhotoHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void addPhotoToUpload(File photo, boolean isSinglePhoto, TakePhotoHelper.UploadSource source) {
        // The temporary id keys the handler's entry and the progress callbacks until the server
        // answers.
        UploadedPhoto uploadedPhoto = new UploadedPhoto(mRandom.nextInt(99999), photo, isSinglePhoto, source);
        mUploadedPhotosDeque.add(uploadedPhoto);
        // The handler must have the entry before an upload can report progress for it.
        if (mPhotoHandler != null) {
            mPhotoHandler.onPhotoPrepareLoading(photo, uploadedPhoto.getId());
        }
        // Starts at once when idle; otherwise the photo waits until the running request calls
        // checkQue.
        checkQue();
    }

    private void checkQue() {
        if (!isUploading && !mUploadedPhotosDeque.isEmpty()) {
            UploadedPhoto uploadedPhoto = mUploadedPhotosDeque.pop();
            if (uploadedPhoto.getPhoto() != null && mPhotoHandler != null) {
                uploadOnServer(uploadedPhoto.getPhoto(), uploadedPhoto.getId(), mPhotoHandler);
            } else {
                // An entry without a file or handler is dropped with no callback, and the queue
                // moves on until it is empty or a request starts.
                checkQue();
            }
        }
    }

    /**
     * The handler is captured per request, so a later uploadPhoto does not redirect the callbacks
     * of a photo already on its way.
     */
    private void uploadOnServer(final File file, final long tempId, final PhotoHandler handler) {
        // Set before enqueue, so photos added during this request stay queued instead of starting
        // a second upload.
        isUploading = true;
        CountingFileRequestBody requestBody = new CountingFileRequestBody(file, tempId, MIME_TYPE, handler);
        MultipartBody.Part part = MultipartBody.Part.createFormData(handler.getPartName(), file.getName(), requestBody);
        handler.createUploadRequest(mApiService, part).enqueue(MiddlewareResponse.getResponseListener(new RequestListener() {

            @Override
            public void onSuccess(String response) {
                // Cleared before the callback and checkQue so the next queued photo can start.
                isUploading = false;
                handler.onPhotoLoadingFinish(file, response, tempId);
                checkQue();
            }

            @Override
            public void onFailure(ErrorResponse errorResponse) {
                isUploading = false;
                handler.onPhotoFailed(errorResponse, tempId);
                // Failures are also reported to the track service; its answer goes to the default
                // callback.
                mTrackService.trackEvent("photo_upload_error", String.valueOf(2001)).enqueue(Interactor.mDefaultCallback);
                checkQue();
            }
        }));
    }

    /**
     * Streams the file into the request in 8192-byte reads and reports the share sent after each
     * read to the handler.
     */
    static class CountingFileRequestBody extends RequestBody {
        private static final int SEGMENT_SIZE = 8192;
        private final File file;
        private final long tempId;
        private final String contentType;
        private final PhotoHandler mPhotoHandler;
        private final Handler mHandler;

        CountingFileRequestBody(File file, long tempId, String contentType, PhotoHandler photoHandler) {
            this.file = file;
            this.tempId = tempId;
            this.contentType = contentType;
            mPhotoHandler = photoHandler;
            mHandler = new Handler(Looper.getMainLooper());
        }

        @Override
        public long contentLength() {
            // A missing file gives 0, and then no progress is posted.
            return file.length();
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse(contentType);
        }

        @Override
        public void writeTo(@NonNull BufferedSink sink) throws IOException {
            Source source = null;
            try {
                source = Okio.source(file);
                long total = 0;
                long read;
                long length = contentLength();
                // A 20000-byte file reads 8192, 8192 and 3616 bytes, giving 40, 81 and 100.
                while ((read = source.read(sink.buffer(), SEGMENT_SIZE)) != -1) {
                    total += read;
                    // Flushing after each read makes the percentage follow bytes handed on, not
                    // bytes sitting in the buffer.
                    sink.flush();
                    if (length > 0) {
                        // Multiplying before dividing in long keeps small shares from truncating
                        // to 0.
                        int percentage = (int) (100 * total / length);
                        // writeTo runs on OkHttp's thread, so the handler is called on the main
                        // looper instead.
                        mHandler.post(() -> mPhotoHandler.transferred(percentage, tempId));
                    }
                }
            } finally {
                // Runs on failure too; closeQuietly accepts the null left when opening the file
                // throws.
                Util.closeQuietly(source);
            }
        }
    }
}
