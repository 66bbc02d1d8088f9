/*
 * Shows an invite screen whose description carries a number chosen from the owner's gender, plays
 * six looping heart animations, and reports page-view and click events to the tracking service.
 * onCreateView inflates and binds the layout before setting the text. onViewCreated then logs the
 * page view, starts the animations and keeps them in mHeartSets. onDestroyView cancels those sets,
 * since every child animator repeats without end.
 */
package com.welvonor.android.presentation.ui.fragments.me.invite;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvonor.android.R;
import com.welvonor.android.data.model.pojo.user.Gender;
import com.welvonor.android.presentation.ui.fragments.BaseFragment;
import com.welvonor.android.presentation.ui.utils.ui.UiUtils;
import com.welvonor.android.viper.Interactor;

public class InviteFragment extends BaseFragment {

    /**
     * Event name logged each time the view is created.
     */
    private final String PAGE_VIEW = "pageview_inviteFriends";

    public static final String CLICK_FB = "click_inviteFriends_fb";
    /**
     * Event name logged when the others button is tapped.
     */
    public static final String CLICK_OTHER = "click_inviteFriends_other";

    @BindView(R.id.text) TextView mText;

    /**
     * Holds the six running heart sets from onViewCreated until onDestroyView; null before they
     * start and after they are cancelled.
     */
    private AnimatorSet[] mHeartSets;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View layout = layoutInflater.inflate(R.layout.fragment_invite, viewGroup, false);
        // Must run before the next line, because mText stays null until ButterKnife fills it.
        ButterKnife.bind(this, layout);

        // Needs a stored owner user; the format argument is 50 when the gender type is MALE and
        // 100 for any other value.
        mText.setText(getString(R.string.invite_description_text, mDatabaseHelper.getOwnerUser().getGenderType() == Gender.MALE ? 50 : 100));
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        mTrackService.trackEvent(PAGE_VIEW)
                .enqueue(Interactor.mDefaultCallback);

        // Each heart pairs two 1800 ms animators: alpha from 1 to 0 and translation Y from 130 dp
        // in pixels back to 0, so the heart rises and fades. Repeat is set on each child with
        // RESTART, so the set never finishes on its own.
        ObjectAnimator heart1AlphaAnimator =  ObjectAnimator.ofFloat(view.findViewById(R.id.heart1), View.ALPHA, 1f, 0f).setDuration(1800);
        heart1AlphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        heart1AlphaAnimator.setRepeatMode(ObjectAnimator.RESTART);

        ObjectAnimator heart1TranslationAnimator =  ObjectAnimator.ofFloat(view.findViewById(R.id.heart1), View.TRANSLATION_Y, UiUtils.pxFromDp(mContext, 130), 0f).setDuration(1800);
        heart1TranslationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        heart1TranslationAnimator.setRepeatMode(ObjectAnimator.RESTART);

        AnimatorSet set1 = new AnimatorSet();
        set1.playTogether(heart1AlphaAnimator, heart1TranslationAnimator);
        set1.start();

        ObjectAnimator heart2AlphaAnimator =  ObjectAnimator.ofFloat(view.findViewById(R.id.heart2), View.ALPHA, 1f, 0f).setDuration(1800);
        heart2AlphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        heart2AlphaAnimator.setRepeatMode(ObjectAnimator.RESTART);

        ObjectAnimator heart2TranslationAnimator =  ObjectAnimator.ofFloat(view.findViewById(R.id.heart2), View.TRANSLATION_Y, UiUtils.pxFromDp(mContext, 130), 0f).setDuration(1800);
        heart2TranslationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        heart2TranslationAnimator.setRepeatMode(ObjectAnimator.RESTART);

        AnimatorSet set2 = new AnimatorSet();
        set2.playTogether(heart2AlphaAnimator, heart2TranslationAnimator);
        // Start delays stagger the hearts: sets 1 and 4 start at once, 6 after 50 ms, 5 after 100
        // ms, 2 after 200 ms and 3 after 250 ms.
        set2.setStartDelay(200);
        set2.start();

        ObjectAnimator heart3AlphaAnimator =  ObjectAnimator.ofFloat(view.findViewById(R.id.heart3), View.ALPHA, 1f, 0f).setDuration(1800);
        heart3AlphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        heart3AlphaAnimator.setRepeatMode(ObjectAnimator.RESTART);

        ObjectAnimator heart3TranslationAnimator =  ObjectAnimator.ofFloat(view.findViewById(R.id.heart3), View.TRANSLATION_Y, UiUtils.pxFromDp(mContext, 130), 0f).setDuration(1800);
        heart3TranslationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        heart3TranslationAnimator.setRepeatMode(ObjectAnimator.RESTART);

        AnimatorSet set3 = new AnimatorSet();
        set3.playTogether(heart3AlphaAnimator, heart3TranslationAnimator);
        set3.setStartDelay(250);
        set3.start();

        ObjectAnimator heart4AlphaAnimator =  ObjectAnimator.ofFloat(view.findViewById(R.id.heart4), View.ALPHA, 1f, 0f).setDuration(1800);
        heart4AlphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        heart4AlphaAnimator.setRepeatMode(ObjectAnimator.RESTART);

        ObjectAnimator heart4TranslationAnimator =  ObjectAnimator.ofFloat(view.findViewById(R.id.heart4), View.TRANSLATION_Y, UiUtils.pxFromDp(mContext, 130), 0f).setDuration(1800);
        heart4TranslationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        heart4TranslationAnimator.setRepeatMode(ObjectAnimator.RESTART);

        AnimatorSet set4 = new AnimatorSet();
        set4.playTogether(heart4AlphaAnimator, heart4TranslationAnimator);
        set4.start();

        ObjectAnimator heart5AlphaAnimator =  ObjectAnimator.ofFloat(view.findViewById(R.id.heart5), View.ALPHA, 1f, 0f).setDuration(1800);
        heart5AlphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        heart5AlphaAnimator.setRepeatMode(ObjectAnimator.RESTART);

        ObjectAnimator heart5TranslationAnimator =  ObjectAnimator.ofFloat(view.findViewById(R.id.heart5), View.TRANSLATION_Y, UiUtils.pxFromDp(mContext, 130), 0f).setDuration(1800);
        heart5TranslationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        heart5TranslationAnimator.setRepeatMode(ObjectAnimator.RESTART);

        AnimatorSet set5 = new AnimatorSet();
        set5.playTogether(heart5AlphaAnimator, heart5TranslationAnimator);
        set5.setStartDelay(100);
        set5.start();

        ObjectAnimator heart6AlphaAnimator =  ObjectAnimator.ofFloat(view.findViewById(R.id.heart6), View.ALPHA, 1f, 0f).setDuration(1800);
        heart6AlphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        heart6AlphaAnimator.setRepeatMode(ObjectAnimator.RESTART);

        ObjectAnimator heart6TranslationAnimator =  ObjectAnimator.ofFloat(view.findViewById(R.id.heart6), View.TRANSLATION_Y, UiUtils.pxFromDp(mContext, 130), 0f).setDuration(1800);
        heart6TranslationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        heart6TranslationAnimator.setRepeatMode(ObjectAnimator.RESTART);

        AnimatorSet set6 = new AnimatorSet();
        set6.playTogether(heart6AlphaAnimator, heart6TranslationAnimator);
        set6.setStartDelay(50);
        set6.start();

        // Only sets listed here get cancelled in onDestroyView; a new heart left out would keep
        // looping.
        mHeartSets = new AnimatorSet[]{set1, set2, set3, set4, set5, set6};
    }

    @Override
    public void onDestroyView() {
        // The check covers a view destroyed before onViewCreated stored the sets, and a second
        // call after the array was cleared.
        if (mHeartSets != null) {
            for (AnimatorSet set : mHeartSets) {
                // Stops the endless child animators so they no longer act on the destroyed views.
                set.cancel();
            }
            mHeartSets = null;
        }
        // Animations stop before the base class tears down the view.
        super.onDestroyView();
    }

    @OnClick(R.id.toolbarBtn)
    protected void onToolbarBackClick() {
        // Hands the toolbar back tap to the activity's own back handling.
        getActivity().onBackPressed();
    }

    @OnClick(R.id.btnOthers)
    protected void onInviteOthersClick() {
        // Only records the event; this handler starts no other action.
        mTrackService.trackEvent(CLICK_OTHER).enqueue(Interactor.mDefaultCallback);
    }
}
