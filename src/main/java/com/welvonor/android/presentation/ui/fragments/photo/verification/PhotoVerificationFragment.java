/*
 * Binds views with ButterKnife and forwards each button tap, permission result and activity result
 * to PhotoVerificationPresenter, which reports back through onStartDownload, onPhotoUploaded and
 * onShowError. On view creation it loads the owner's medium avatar, taken from mDatabaseHelper,
 * into the server preview, and hides that preview's spinner on success or failure. The presenter
 * gets the host as Router only when the host implements it, and before attachView. Bindings are
 * released in onDestroyView after the presenter is detached.
 */
package com.welvonor.android.presentation.ui.fragments.photo.verification;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welvonor.android.R;
import com.welvonor.android.data.model.pojo.user.User;
import com.welvonor.android.presentation.ui.fragments.BaseFragment;
import com.welvonor.android.presentation.ui.routing.Router;

import java.io.File;

import javax.inject.Inject;

/**
 * Photo verification: the owner's profile photo beside a selfie taken now, which is uploaded for
 * the moderators to compare. The server photo shows until the selfie is taken.
 */
public class PhotoVerificationFragment extends BaseFragment implements PhotoVerificationView {

    @Inject
    PhotoVerificationPresenter mPresenter;

    @BindView(R.id.imgServerPreview)
    ImageView mImgServer;
    @BindView(R.id.imgCurrentPhoto)
    ImageView mImgCurrent;
    @BindView(R.id.imgPreviewPhoto)
    ImageView mImgPreview;
    @BindView(R.id.title1)
    TextView mTitle1;
    @BindView(com.vallenix.android.R.id.title2)
    TextView mTitle2;
    @BindView(R.id.btnPhoto)
    Button mBtnPhoto;
    @BindView(R.id.btnMatch)
    Button mBtnMatch;
    @BindView(R.id.imgContainer)
    FrameLayout mImgContainer;
    @BindView(com.vallenix.android.R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.progressBar2)
    ProgressBar mProgressBar2;

    /**
     * Kept from bind so onDestroyView can clear the bound view fields.
     */
    private Unbinder mUnbinder;

    public static PhotoVerificationFragment newInstance() {
        return new PhotoVerificationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_verification, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof Router) {
            mPresenter.setRouter((Router) getActivity());
        }
        mPresenter.attachView(this);

        // The starting state shows only the server photo and the photo button. The selfie
        // previews, match button and upload spinner are turned on by the callbacks below.
        mBtnMatch.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        mImgPreview.setVisibility(View.GONE);
        mImgCurrent.setVisibility(View.GONE);

        // The owner's photo is what the selfie is compared with.
        User owner = mDatabaseHelper.getOwnerUser();
        // Each link is checked, so a user without an avatar or a medium url leaves the server
        // preview empty with its spinner hidden.
        if (owner != null && owner.getAvatar() != null && owner.getAvatar().getUrlM() != null) {
            mProgressBar2.setVisibility(View.VISIBLE);
            Glide.with(this).load(owner.getAvatar().getUrlM()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    hideServerProgress();
                    // Returning false lets Glide finish as usual, setting the image or its error
                    // drawable on the target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    hideServerProgress();
                    return false;
                }
            }).into(mImgServer);
        } else {
            mProgressBar2.setVisibility(View.GONE);
        }
    }

    private void hideServerProgress() {
        // A load can finish after unbind has set the field to null, hence the check.
        if (mProgressBar2 != null) mProgressBar2.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to the presenter unchanged, as the fragment asks for none itself.
        mPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded whatever the request code; the fragment itself reacts to no result.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btnPhoto)
    void onOpenCamera() {
        mPresenter.openCamera(this);
    }

    /** After the upload the screen is done; the result comes with the moderation. */
    @OnClick(R.id.btnMatch)
    void onMatchPhoto() {
        mPresenter.onClose();
    }

    @OnClick(com.liti.android.R.id.btnClose)
    void onToolbarBackClick() {
        mPresenter.onClose();
    }

    @Override
    public void onStartDownload(File imgFile) {
        // Both previews show the new file, and the photo button stays disabled until
        // onPhotoUploaded or onShowError ends the upload.
        mImgCurrent.setVisibility(View.VISIBLE);
        mImgPreview.setVisibility(View.VISIBLE);
        Glide.with(this).load(imgFile).into(mImgCurrent);
        Glide.with(this).load(imgFile).into(mImgPreview);
        mProgressBar.setVisibility(View.VISIBLE);
        mBtnPhoto.setEnabled(false);
        // Hidden again because a retake after an earlier upload reaches here with the match button
        // already shown.
        mBtnMatch.setVisibility(View.GONE);
    }

    @Override
    public void onPhotoUploaded() {
        mProgressBar.setVisibility(View.GONE);
        // Retaking stays possible: the button is re-enabled and relabelled, and tapping it runs
        // openCamera again.
        mBtnPhoto.setEnabled(true);
        mBtnPhoto.setText(R.string.verification_retake);
        mTitle1.setText(R.string.verification_sent_title);
        mTitle2.setText(R.string.verification_sent_subtitle);
        mBtnMatch.setVisibility(View.VISIBLE);
    }

    @Override
    public void onShowError() {
        // The previews are left as they were, so the failed selfie stays shown; only the photo
        // button is given back.
        mProgressBar.setVisibility(View.GONE);
        mBtnPhoto.setEnabled(true);
        // getContext is null once the fragment is detached, in which case the toast is skipped.
        if (getContext() != null) {
            Toast.makeText(getContext(), R.string.verification_error, Toast.LENGTH_SHORT).show();
        }
    }
}
