package com.welvonor.android.presentation.ui.utils.media.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.android.imagechooser.model.GalleryImage;
import com.android.imagechooser.model.MediaItem;
import com.android.imagechooser.ui.ImageChooserActivity;
import com.welvonor.android.presentation.ui.routing.Router;
import com.welvonor.android.presentation.ui.utils.media.video.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Gets photos for an upload: from the camera, from the gallery chooser, or from a given Uri. The
 * target is the Activity or Fragment that starts the pickers and receives their results, which
 * must be handed on through onActivityResult and onRequestPermissionsResult.
 */
public class TakePhotoHelper {

    /**
     * Where the photos come from. URI carries the Uri set with setUri.
     */
    public enum UploadSource {
        CAM,
        GALLERY_MULTIPLE,
        URI;

        private Uri uri;

        public void setUri(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }

    public interface OnPhotoTakenListener {
        void onPhotosTaken(@NonNull List<File> photos, @NonNull UploadSource source);

        void onPhotoCanceled();
    }

    private static final int CAMERA_REQ_CODE = 2101;
    private static final int CAMERA_PERMISSION_REQ_CODE = 2102;
    private static final int GALLERY_REQ_CODE = ImageChooserActivity.REQ_CODE;
    /**
     * How many photos one gallery pick may hold in a chat; elsewhere it is one.
     */
    private static final int MAX_THREAD_PHOTOS = 10;

    private final Object mTarget;
    private boolean isThread;
    @Nullable
    private OnPhotoTakenListener mListener;
    /**
     * The camera result carries no path, so the file the camera writes is kept here.
     */
    @Nullable
    private String mCameraPath;

    /**
     * The pickers are system and chooser activities started for a result, so the router of the
     * screen is not needed to show them.
     */
    public TakePhotoHelper(Object target, Router router) {
        mTarget = target;
    }

    public void setThread(boolean thread) {
        isThread = thread;
    }

    public boolean isThread() {
        return isThread;
    }

    /**
     * Starts getting photos from the source. A Uri source is answered at once; the camera and the
     * gallery answer through onActivityResult.
     */
    public void take(@NonNull UploadSource source, @NonNull OnPhotoTakenListener listener) {
        mListener = listener;
        switch (source) {
            case CAM:
                if (hasCameraPermission()) {
                    openCamera();
                } else {
                    requestCameraPermission();
                }
                break;
            case GALLERY_MULTIPLE:
                openGallery();
                break;
            case URI:
                File file = fileFromUri(source.getUri());
                if (file != null && file.exists()) {
                    listener.onPhotosTaken(Collections.singletonList(file), source);
                } else {
                    listener.onPhotoCanceled();
                }
                break;
        }
    }

    /**
     * Returns true when the result was one of this helper's requests.
     */
    @SuppressWarnings("unchecked")
    public boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode != CAMERA_REQ_CODE && requestCode != GALLERY_REQ_CODE) {
            return false;
        }
        OnPhotoTakenListener listener = mListener;
        if (listener == null) {
            return true;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.onPhotoCanceled();
            return true;
        }
        if (requestCode == CAMERA_REQ_CODE) {
            File file = mCameraPath == null ? null : new File(mCameraPath);
            mCameraPath = null;
            // The camera app may end with OK without writing anything.
            if (file != null && file.length() > 0) {
                listener.onPhotosTaken(Collections.singletonList(file), UploadSource.CAM);
            } else {
                listener.onPhotoCanceled();
            }
        } else {
            List<File> files = new ArrayList<>();
            Object extra = data == null ? null : data.getSerializableExtra(ImageChooserActivity.MEDIA_LIST);
            if (extra instanceof List) {
                for (MediaItem<?> item : (List<MediaItem<?>>) extra) {
                    if (item instanceof GalleryImage) {
                        files.add(((GalleryImage) item).getI());
                    }
                }
            }
            if (files.isEmpty()) {
                listener.onPhotoCanceled();
            } else {
                listener.onPhotosTaken(files, UploadSource.GALLERY_MULTIPLE);
            }
        }
        return true;
    }

    /**
     * A granted camera permission opens the camera; a refused one ends the take as canceled.
     */
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != CAMERA_PERMISSION_REQ_CODE) {
            return false;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            openCamera();
        } else if (mListener != null) {
            mListener.onPhotoCanceled();
        }
        return true;
    }

    private Context getContext() {
        return mTarget instanceof Fragment ? ((Fragment) mTarget).requireContext() : (Context) mTarget;
    }

    /**
     * Before Android 10 the shot's file under DCIM also needs the storage permission.
     */
    private String[] cameraPermissions() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.CAMERA};
    }

    private boolean hasCameraPermission() {
        for (String permission : cameraPermissions()) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void requestCameraPermission() {
        String[] permissions = cameraPermissions();
        if (mTarget instanceof Fragment) {
            ((Fragment) mTarget).requestPermissions(permissions, CAMERA_PERMISSION_REQ_CODE);
        } else {
            ActivityCompat.requestPermissions((Activity) mTarget, permissions, CAMERA_PERMISSION_REQ_CODE);
        }
    }

    private void openCamera() {
        Context context = getContext();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            if (mListener != null) mListener.onPhotoCanceled();
            return;
        }
        try {
            File photoFile = createPhotoFile();
            mCameraPath = photoFile.getAbsolutePath();
            Uri photoUri = FileProvider.getUriForFile(context, "com.liti.android.fileprovider", photoFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startForResult(intent, CAMERA_REQ_CODE);
        } catch (IOException | IllegalArgumentException e) {
            mCameraPath = null;
            if (mListener != null) mListener.onPhotoCanceled();
        }
    }

    private void openGallery() {
        Intent intent = new Intent(getContext(), ImageChooserActivity.class);
        intent.putExtra(ImageChooserActivity.IMAGE_SIZE, isThread ? MAX_THREAD_PHOTOS : 1);
        startForResult(intent, GALLERY_REQ_CODE);
    }

    private void startForResult(Intent intent, int requestCode) {
        if (mTarget instanceof Fragment) {
            ((Fragment) mTarget).startActivityForResult(intent, requestCode);
        } else {
            ((Activity) mTarget).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The shot goes under DCIM/Camera, the place the app's file provider shares with camera apps.
     */
    private File createPhotoFile() throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera");
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return File.createTempFile("JPEG_photo_take_", ".jpg", dir);
    }

    /**
     * A Uri without a scheme is taken as a plain path.
     */
    @Nullable
    private File fileFromUri(@Nullable Uri uri) {
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        String path = FileUtils.getPath(getContext(), uri);
        return path == null ? null : new File(path);
    }
}
