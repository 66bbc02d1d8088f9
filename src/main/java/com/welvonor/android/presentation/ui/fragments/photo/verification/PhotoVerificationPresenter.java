/*
 * Runs photo verification for its view: it starts a camera capture and upload, then reports the
 * upload's start, finish or failure back to the view. The upload helper is created on the first
 * openCamera call and reused after that. The fragment must forward permission and activity results
 * here so the helper can continue the capture. Those results are ignored until openCamera has run
 * once.
 */
package com.welvonor.android.presentation.ui.fragments.photo.verification;

import android.content.Intent;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.badoo.mobile.util.WeakHandler;
import com.welvonor.android.presentation.ui.routing.Router;
import com.welvonor.android.presentation.ui.utils.media.photo.TakePhotoHelper;
import com.welvonor.android.presentation.ui.utils.media.photo.UploadPhotoHelper;
import com.welvonor.android.presentation.ui.utils.media.photo.VerificationPhotoHandler;
import com.welvonor.android.viper.BasePresenter;

import java.io.File;

import javax.inject.Inject;

public class PhotoVerificationPresenter extends BasePresenter<PhotoVerificationView, Router> {

    @Inject
    PhotoVerificationPresenter() {
    }
    private WeakHandler mHandler = new WeakHandler(Looper.getMainLooper());
    private UploadPhotoHelper mPhotoHelper;
    private File mImgFile;

    /**
     * Pops the fragment stack only while a router is attached.
     */
    public void onClose() {
        if (isRouterAttached())
            getRouter().clearStackFragment();
    }

    public void openCamera(final Fragment fragment) {

        // Built once with the first fragment passed; later calls reuse it even if they pass
        // another fragment.
        if (mPhotoHelper == null)
            mPhotoHelper = new UploadPhotoHelper(new TakePhotoHelper(fragment, getRouter()));
        // Each call supplies a fresh listener, so progress is reported for the latest upload.
        mPhotoHelper.uploadPhoto(new VerificationPhotoHandler(new VerificationPhotoHandler.OnVerificationPhotoListener() {
            @Override
            public void onPhotoStartLoading(File imgFile) {
                // Each callback checks the view, since an upload may end after the view has
                // detached.
                if (isViewAttached()) {
                    getMvpView().onStartDownload(imgFile);
                }
            }

            @Override
            public void onPhotoCanceled() {

            }

            @Override
            public void onPhotoFinish() {
                if (isViewAttached())
                    getMvpView().onPhotoUploaded();
            }

            @Override
            public void onPhotoFailed() {
                if (isViewAttached())
                    getMvpView().onShowError();
            }
        }));
    }

    /**
     * Dropped when no capture has been started, because no helper exists to receive it.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (mPhotoHelper != null) {
            mPhotoHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mPhotoHelper != null)
            mPhotoHelper.onActivityResult(requestCode, resultCode, data);
    }
}
