/*
 * Shown as a fragment inside another screen. It reads the owner from the local database, shows the
 * small avatar picture and, on Crop, starts CropAvatarActivity with that same Image. Every way out
 * goes through close, which removes this fragment from its parent's fragment manager.
 */
package com.welvonor.android.presentation.ui.activities.crop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welvonor.android.R;
import com.welvonor.android.data.model.pojo.user.Image;
import com.welvonor.android.data.model.pojo.user.User;
import com.welvonor.android.presentation.ui.fragments.BaseFragment;
import com.welvonor.android.viper.Interactor;

/**
 * Offers marking the face on the owner's avatar: Crop opens the avatar crop, Later closes the
 * offer. Either way the offer removes itself.
 */
public class DialogCropPhoto extends BaseFragment {

    public static DialogCropPhoto newInstance() {
        return new DialogCropPhoto();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_crop_photo, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Image avatar = ownerAvatar();
        // CropAvatarActivity works on urlF, so an owner with no avatar or no full-size url gets no
        // offer and the fragment removes itself straight away.
        if (avatar == null || avatar.getUrlF() == null) {
            close();
            return;
        }
        // The tracking call is queued with the shared default callback, and nothing here waits for
        // its outcome.
        mTrackService.trackEvent("capture_dialog_show", "DialogCropPhoto").enqueue(Interactor.mDefaultCallback);
        // The preview uses urlS, while the crop itself loads urlF.
        Glide.with(this)
                .load(avatar.getUrlS())
                .apply(RequestOptions.circleCropTransform())
                .into((ImageView) view.findViewById(R.id.avatar));
        view.findViewById(R.id.crop).setOnClickListener(v -> {
            CropAvatarActivity.newInstance(getContext(), avatar);
            // The offer is removed right after the activity starts, so it is gone when the user
            // comes back.
            close();
        });
        view.findViewById(R.id.later).setOnClickListener(v -> close());
    }

    @Override
    public boolean onCloseClick() {
        close();
        return true;
    }

    @Nullable
    private Image ownerAvatar() {
        User owner = mDatabaseHelper.getOwnerUser();
        return owner != null ? owner.getAvatar() : null;
    }

    private void close() {
        // After removal isAdded is false, so a second close does nothing. commitAllowingStateLoss
        // lets the removal run after the state was saved.
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
