package com.welvonor.android.presentation.ui.fragments.photo.verification;

import com.welvonor.android.viper.View;

import java.io.File;

/**
 * What the verification presenter reports while the selfie is taken and uploaded.
 */
public interface PhotoVerificationView extends View {

    void onStartDownload(File imgFile);

    void onPhotoUploaded();

    void onShowError();
}
