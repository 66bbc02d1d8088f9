/*
 * Lets an Activity or Fragment record or pick a video, and uploads queued videos one at a time as
 * a multipart request, reporting each step to a VideoHandler. uploadVideo checks permissions and
 * opens VideoPicker; the host must forward onRequestPermissionsResult and onActivityResult, where
 * picked files are checked for size and duration. addVideoToUpload gives each file a random
 * temporary id, tells the handler and queues it; checkQue starts the next upload only while
 * isUploading is false, and every success or failure path clears the flag and calls checkQue
 * again. CountingFileRequestBody posts progress to the main thread while the file is written.
 */
package com.welvonor.android.presentation.ui.utils.media.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.welvonor.android.R;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.model.pojo.error.ErrorResponse;
import com.welvonor.android.data.model.pojo.utility.UploadedVideo;
import com.welvonor.android.data.remote.PhotoService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.domain.middleware.MiddlewareResponse;
import com.welvonor.android.domain.middleware.RequestListener;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.presentation.ui.activities.camera.PermissionsDelegate;
import com.welvonor.android.viper.Interactor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Random;

import javax.inject.Inject;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import org.json.JSONObject;

import retrofit2.Call;

public class UploadVideoHelper {


    public static final String MIME_TYPE = "video/*";
    public static final String TEXT_TYPE = "text/plain";

    /**
     * The injected fields are filled by the inject call at the start of the constructor and are
     * null before it.
     */
    @Inject
    DatabaseHelper mDatabaseHelper;
    @Inject
    PreferencesHelper mPreferencesHelper;
    @Inject
    Context mContext;
    @Inject
    PhotoService mPhotoService;
    @Inject
    TrackService mTrackService;

    /**
     * A RESULT_OK with this code must carry the file path in the "path" extra; other codes go to
     * VideoPicker.
     */
    private final static int VIDEO_CAMERA_REQ_CODE = 212;
    /**
     * Every notification from this helper uses the same id, so each notify replaces the previous
     * one.
     */
    private static final int NOTIFICATION_ID = 42723;

    /**
     * Pending uploads: add appends at the tail and pop takes from the head, so videos upload in
     * the order they were queued.
     */
    private final ArrayDeque<UploadedVideo> mUploadedPhotosDeque;
    private final PermissionsDelegate mPermissionDelegate;
    private final NotificationManagerCompat mNotificationManager;


    private NotificationCompat.Builder mNmBuilder;
    /**
     * Must be an Activity or a Fragment: openVideoCamera does nothing for other objects and
     * onActivityResult casts non-activities to Fragment.
     */
    private final Object mTarget;

    private VideoHandler mVideoHandler;

    /**
     * Saved by uploadVideo so the picker can open with it later, once permission is granted.
     */
    private VideoPicker.Type currentType;


    /**
     * The ordinal is sent as the "type" form field (DEF 0, VIDEO_MESSAGE 1, VIDEO 2), so
     * reordering the constants changes what the server receives.
     */
    public enum UploadSourceType {
        DEF,
        VIDEO_MESSAGE,
        VIDEO
    }

    /**
     * Set when a request is enqueued and cleared in every callback path; checkQue reads it to keep
     * uploads one at a time.
     */
    private boolean isUploading;


    public UploadVideoHelper(Object target) {
        // Injection must come first because the next line reads mContext.
        AppDelegate.getAppComponent().inject(this);
        mNotificationManager = NotificationManagerCompat.from(mContext);
        mUploadedPhotosDeque = new ArrayDeque<>();
        mPermissionDelegate = new PermissionsDelegate();
        mPermissionDelegate.init(target);
        mTarget = target;
    }

    public void setVideoHandler(VideoHandler videoHandler) {
        this.mVideoHandler = videoHandler;
    }

    /**
     * Posts a determinate bar at 0 of 100 under NOTIFICATION_ID and returns the builder for later
     * updates.
     */
    private NotificationCompat.Builder startShowUploadNotification() {
        Resources res = mContext.getResources();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, "channel_other");
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(res, R.mipmap.ic_launcher))
                .setWhen(System.currentTimeMillis())
                .setTicker(res.getString(R.string.photoUploadStart))
                .setAutoCancel(true)
                .setProgress(100, 0, false)
                .setContentTitle(res.getString(R.string.app_name))
                .setContentText(res.getString(R.string.photoUploadStart));

        mNotificationManager.notify(NOTIFICATION_ID, builder.build());
        return builder;
    }


    private void finishUploadPhotoNotification() {
        String msg = mContext.getString(R.string.videoUploadFinish);
        // Progress (0, 0) removes the bar; this reuses mNmBuilder, so it needs a builder from
        // startShowUploadNotification.
        mNmBuilder.setTicker(msg)
                .setContentTitle(mContext.getString(R.string.app_name))
                .setContentText(msg)
                .setProgress(0, 0, false)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        mNotificationManager.notify(NOTIFICATION_ID, mNmBuilder.build());
    }

    private void failedUploadPhotoNotification() {
        // The upload notification builder is never created, so there is nothing to update
        if (mNmBuilder == null) {
            return;
        }
        String msg = mContext.getString(R.string.notification_photo_upload_failed);
        mNmBuilder.setTicker(msg)
                .setContentTitle(mContext.getString(R.string.app_name))
                .setContentText(msg)
                .setProgress(0, 0, false)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        mNotificationManager.notify(NOTIFICATION_ID, mNmBuilder.build());
    }

    public void uploadVideo(VideoPicker.Type type) {
        currentType = type;
        // Permission request code 21; when requestPermissions returns true the picker opens at
        // once, otherwise opening waits for onRequestPermissionsResult.
        if (mPermissionDelegate.requestPermissions(21, () -> {
        })) {
            openVideoCamera();
        }
    }

    public void uploadVideoMessage(File file, UploadSourceType uploadSourceType) {
        // Skips the size and duration checks applied to picked files and queues the file with the
        // caller's source type.
        addVideoToUpload(file, uploadSourceType);
    }


    private void openVideoCamera() {
        if (isTargetActivity() || mTarget instanceof Fragment) {
            // Each case calls the Activity overload when the target is an Activity and the
            // Fragment overload otherwise.
            switch (currentType) {
                case CAMERA:
                    if (isTargetActivity()) {
                        VideoPicker.INSTANCE.chooseFromCamera((Activity) mTarget);
                        break;
                    }
                    VideoPicker.INSTANCE.chooseFromCamera((Fragment) mTarget);
                    break;
                case GALLERY:
                    if (isTargetActivity()) {
                        VideoPicker.INSTANCE.chooseFromGallery((Activity) mTarget);
                        break;
                    }
                    VideoPicker.INSTANCE.chooseFromGallery((Fragment) mTarget);
                    break;
            }

        }
    }

    private boolean isTargetActivity() {
        return mTarget instanceof Activity;
    }

    private void addVideoToUpload(File videoFile, UploadSourceType uploadSourceType) {

        // The temporary id is random in 0 to 99998; the handlers key their pending entries by it
        // until the server returns a real id.
        final UploadedVideo newPhoto = new UploadedVideo(new Random().nextInt(99999), videoFile, uploadSourceType);
        mUploadedPhotosDeque.add(newPhoto);

        Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(newPhoto.getVideoPath(), MediaStore.Video.Thumbnails.MINI_KIND);

        // mVideoHandler is called without a null check, so setVideoHandler must run before any
        // file is queued; the handler hears of the video before checkQue can start its upload, so
        // its entry exists before any progress arrives.
        mVideoHandler.onVideoPrepareLoading(videoFile, thumbnail, newPhoto.getId());

        checkQue();
    }

    private void checkQue() {
        // Runs only when idle; after each upload ends the callbacks call it again, draining the
        // queue one video at a time.
        if (!isUploading && !mUploadedPhotosDeque.isEmpty()) {
            UploadedVideo newPhoto = mUploadedPhotosDeque.pop();
            uploadOnServer(newPhoto.getVideoFile(), newPhoto.getId(), newPhoto.getUploadSourceType());
        }
    }

    /**
     * @param file video file to upload
     * @param id   temporary id of the video
     */
    private void uploadOnServer(final File file, final long id, final UploadSourceType type) {
        // Set before enqueueing so a video added while this request runs waits in the queue.
        isUploading = (true);

        final Call<ResponseBody> callUploadingNewPhoto = createRequestUpload(file, id, type);
        callUploadingNewPhoto.enqueue(MiddlewareResponse.getResponseListener(new RequestListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The response must be JSON with a numeric videoId; a parse error, or any
                    // exception thrown by the handler, lands in the catch and is reported through
                    // onVideoFailed.
                    long videoId = jsonObject.getLong("videoId");
                    if (mVideoHandler != null) {
                        mVideoHandler.onVideoLoadingFinish(file, videoId, id);
                    }
                    isUploading = (false);
                    checkQue();
                } catch (Exception e) {
                    e.printStackTrace();
                    isUploading = (false);
                    if (mVideoHandler != null)
                        mVideoHandler.onVideoFailed(ErrorResponse.Companion.getAppErrorResponse(), id);
                    checkQue();
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel) {
                // Clears the flag, reports the failure, starts the next queued video, then logs
                // the error event and updates the notification, which does nothing without a
                // builder.
                isUploading = (false);
                if (mVideoHandler != null)
                    mVideoHandler.onVideoFailed(errorModel, id);
                checkQue();
                mTrackService.trackEvent("video_upload_error", String.valueOf(2001)).enqueue(Interactor.mDefaultCallback);
                failedUploadPhotoNotification();
            }
        }));

    }


    private Call<ResponseBody> createRequestUpload(File file, long id, final UploadSourceType type) {
        // Progress goes to the handler set at this moment, under the temporary id.
        CountingFileRequestBody requestBody = new CountingFileRequestBody(file, id, MIME_TYPE, mVideoHandler);
        // The file goes in the "video" part under its own name; the map adds five text fields.
        MultipartBody.Part body = MultipartBody.Part.createFormData("video", file.getName(), requestBody);
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("app", createAppName());
        map.put("app_name", RequestBody.create(MediaType.parse(TEXT_TYPE), "litiStage"));
        map.put("user_id", createUserId());
        map.put("pk", createSignKey());
        map.put("type", createUploadType(type));
        return mPhotoService.uploadVideo(map, body);
    }

    private RequestBody createUploadType(UploadSourceType type) {
        // For example VIDEO has ordinal 2 and is sent as "2".
        return RequestBody.create(MediaType.parse(TEXT_TYPE), String.valueOf(type.ordinal()));
    }

    private RequestBody createSource() {
        return RequestBody.create(MediaType.parse(TEXT_TYPE), "client");
    }

    private RequestBody createSignKey() {
        // A missing key is sent as an empty text field rather than omitted.
        String signKey = mPreferencesHelper.getWarmupResponse().getUploadPhotoPk();
        if (signKey != null)
            return RequestBody.create(MediaType.parse(TEXT_TYPE), signKey);
        else return RequestBody.create(MediaType.parse(TEXT_TYPE), "");
    }

    private RequestBody createAppName() {
        return RequestBody.create(MediaType.parse(TEXT_TYPE), "staace");
    }

    private RequestBody createUserId() {
        long userId = mDatabaseHelper.getOwnerId();
        return RequestBody.create(MediaType.parse(TEXT_TYPE), String.valueOf(userId));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK and RESULT_CANCELED are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == VIDEO_CAMERA_REQ_CODE) {
                String videoPath = data.getStringExtra("path");
                addVideoToUpload(new File(videoPath), UploadSourceType.VIDEO);
            } else {
                // Any other request code goes to VideoPicker, which receives the target's
                // Activity.
                Activity activity = isTargetActivity() ? (Activity) mTarget : ((Fragment) mTarget).requireActivity();
                // Size is checked before duration, so a file failing both reports only the size
                // error; the lambda returns Unit because the callback is a Kotlin function.
                VideoPicker.INSTANCE.activityResult(activity, requestCode, resultCode, data, (file) -> {
                    if (!checkVideoSize(file)) {
                        if (mVideoHandler != null) {
                            mVideoHandler.onSelectedVideoError(mContext.getString(R.string.thread_video_to_big));
                        }

                    } else if (!checkVideoDuration(file)) {
                        if (mVideoHandler != null) {
                            mVideoHandler.onSelectedVideoError(mContext.getString(R.string.thread_video_to_long));
                        }
                    } else {
                        addVideoToUpload(file, UploadSourceType.VIDEO);
                    }
                    return Unit.INSTANCE;
                });
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled pick tells the handler.
            if (mVideoHandler != null) {
                mVideoHandler.onVideoCanceled();
            }
        }
    }


    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // On a grant the picker opens with the type stored by uploadVideo.
        if (mPermissionDelegate.resultGranted(requestCode, permissions, grantResults)) {
            openVideoCamera();
        }
    }

    private Boolean checkVideoDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        long timeInSeconds;
        try {
            retriever.setDataSource(mContext, Uri.fromFile(file));
            String time = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is in milliseconds and integer division truncates, so 30,999
            // ms counts as 30 s and passes while 31,000 ms fails; missing metadata counts as 0 and
            // passes.
            timeInSeconds = time != null ? Long.parseLong(time) / 1000 : 0;
        } finally {
            try {
                // release runs in finally so the retriever is freed even when setDataSource
                // throws, and that exception still propagates.
                retriever.release();
            } catch (java.io.IOException ignored) {
                // declared from API 29 on; the duration is read already
            }
        }
        return timeInSeconds <= 30;
    }

    private Boolean checkVideoSize(File file) {
        long videoSize = file.length();
        // 30 * 1048576 is 31,457,280 bytes; the int product fits easily, and a missing file has
        // length 0 and passes.
        return videoSize <= 30 * 1048576;
    }

    /**
     * An inner class, so it keeps a reference to the helper; it streams the file to OkHttp in 8
     * KiB segments and reports progress after each one.
     */
    class CountingFileRequestBody extends RequestBody {
        private static final int SEGMENT_SIZE = 8192;
        private final File file; // Ваш файл который будем писать
        private final long tempId;
        private final String contentType;
        private final VideoHandler mUploadHandler;   // Ваш интерфейс для передачи прогресса
        private final Handler mHandler; // Хэндлер, чтоб дергать события в UI потоке


        // Конструктор с файлом, id, типом контента и интерфейсом
        CountingFileRequestBody(File file, long id, String contentType, VideoHandler uploadHandler) {
            this.file = file;
            this.tempId = id;
            this.contentType = contentType;
            mUploadHandler = uploadHandler;
            mHandler = new Handler(Looper.getMainLooper());
        }

        @Override
        public long contentLength() {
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

                // Each pass reads up to SEGMENT_SIZE bytes into the sink's buffer and flushes, so
                // total counts bytes handed to the network layer.
                while ((read = source.read(sink.buffer(), SEGMENT_SIZE)) != -1) {
                    total += read;
                    sink.flush();
                    // this is where we tell our progress
                    if (mHandler != null) {
                        // Long arithmetic avoids overflow; for a 1,000,000-byte file the first
                        // 8192-byte segment gives 100 * 8192 / 1000000 = 0, and the last gives
                        // 100.
                        int percentage = (int) (100 * total / contentLength());
                        // Posting to the main looper runs the handler's transferred callback on
                        // the UI thread; one post is queued per segment.
                        mHandler.post(() -> mUploadHandler.transferred(percentage, tempId));

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Rethrowing after logging makes the request fail instead of sending a short body.
                throw e;
            } finally {
                Util.closeQuietly(source);
            }
        }
    }
}
