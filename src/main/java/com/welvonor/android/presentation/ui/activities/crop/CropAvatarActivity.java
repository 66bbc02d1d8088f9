/*
 * Hosts the crop steps in R.id.container and acts as their CropRouter. Step one is placed by
 * changeFragment without a back stack entry, later steps are pushed with stackFragment, and
 * clearStackFragment ends the whole activity. The Image comes in the intent extra set by
 * newInstance; without it the activity finishes at once. The subscription methods forward a Kasha
 * to SubscriptionActivity and drop calls with a null Kasha or caller.
 */
package com.welvonor.android.presentation.ui.activities.crop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.vallenix.android.domain.subscription.kasha.model.Kasha;
import com.vallenix.android.presentation.subscription.SubscriptionActivity;
import com.welvonor.android.R;
import com.welvonor.android.data.model.pojo.user.Image;
import com.welvonor.android.presentation.ui.activities.BaseActivity;
import com.welvonor.android.presentation.ui.routing.CropRouter;

/**
 * Marks the face on a photo that has just become the avatar: step one picks the square around the
 * face, step two shows the round avatar and sends the square. Leaving either step leaves the crop.
 */
public class CropAvatarActivity extends BaseActivity implements CropRouter {

    private static final String EXTRA_IMAGE = "image";

    /**
     * img must carry its id and full-size url (urlF).
     */
    public static void newInstance(Context context, Image img) {
        // A null context or image starts nothing.
        if (context == null || img == null) return;
        Intent intent = new Intent(context, CropAvatarActivity.class);
        // The Image travels as a Parcelable and is read back in onCreate with getParcelableExtra.
        intent.putExtra(EXTRA_IMAGE, img);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_avatar);
        Image image = getIntent().getParcelableExtra(EXTRA_IMAGE);
        if (image == null) {
            finish();
            return;
        }
        // After recreation the fragment manager brings the steps back itself.
        if (savedInstanceState == null) {
            changeFragment(FragmentCropAvaStep1.getInstance(image));
        }
    }

    @Override
    public void changeFragment(Fragment newFragment) {
        // Replaces whatever is shown without adding to the back stack. commitAllowingStateLoss
        // lets the change run even after the activity's state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, newFragment, newFragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    @Override
    public void stackFragment(Fragment fragment) {
        // All three shorter overloads delegate to the four-argument stackFragment with null name
        // or false as defaults.
        stackFragment(null, fragment, false);
    }

    @Override
    public void stackFragment(Fragment fragment, boolean isLast) {
        stackFragment(null, fragment, isLast);
    }

    @Override
    public void stackFragment(String containerId, Fragment fragment) {
        stackFragment(containerId, fragment, false);
    }

    /**
     * isLast animates the step in from the right.
     */
    @Override
    public void stackFragment(String containerId, Fragment fragment, boolean isLast) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (isLast) {
            // Going forward, the step enters from the right while the old one leaves to the left;
            // on pop the step returns from the left and leaves to the right.
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                    R.anim.enter_from_left, R.anim.exit_to_right);
        }
        // The container is always R.id.container. containerId only names the back stack entry,
        // which clearStackByName can pop by that name.
        transaction.replace(R.id.container, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(containerId)
                .commitAllowingStateLoss();
    }

    /**
     * Leaves the crop, whichever step is shown.
     */
    @Override
    public void clearStackFragment() {
        finish();
    }

    @Override
    public void clearStackByName(String fragmentName) {
        // Pops entries down to and including the latest one with that name; an unknown name pops
        // nothing.
        getSupportFragmentManager().popBackStack(fragmentName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void startSubscription(Kasha kasha) {
        SubscriptionActivity.Companion.startActivity(this, kasha, false);
    }

    @Override
    public void startSubscriptionTransparent(Kasha kasha, boolean clearTask) {
        // A null kasha starts nothing.
        if (kasha != null) SubscriptionActivity.Companion.startActivityTransparent(this, kasha, false, clearTask);
    }

    @Override
    public void startSubscriptionResultTransparent(Fragment caller, int requestCode, Kasha kasha, boolean clearTask) {
        if (caller != null && kasha != null) {
            // The result goes back to caller under requestCode; a null caller or kasha starts
            // nothing.
            SubscriptionActivity.Companion.startActivityCoinsForResult(caller, requestCode, kasha, false, clearTask);
        }
    }
}
