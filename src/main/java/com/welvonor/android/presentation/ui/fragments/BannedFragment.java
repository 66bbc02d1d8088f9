/*
 * Shows a screen for a blocked account with two actions: opening a feedback flow through the host
 * activity's Router, and logging out by posting an event on the application bus. The host must
 * implement Router, since onCreate casts the activity to it and the start button depends on it.
 * When the view is destroyed the optional close listener is told, and the back key is left
 * unhandled.
 */
package com.welvonor.android.presentation.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvonor.android.R;
import com.welvonor.android.data.events.SettingsEvents;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.presentation.ui.fragments.me.settings.feedback.FeedbackFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.feedback.SupportThanksFragment;
import com.welvonor.android.presentation.ui.routing.Router;

public class BannedFragment extends BaseFragment {

    /**
     * Held only in memory, so an instance the system recreates without getInstance has no
     * listener, which onDestroyView checks for.
     */
    private OnFragmentCloseListener mListener;
    private Router mRouter;

    public static BannedFragment getInstance(OnFragmentCloseListener listener) {
        BannedFragment fragment = new BannedFragment();
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(OnFragmentCloseListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRouter = (Router) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banned, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.btnStart)
    void onStartClick() {
        // Pushes the feedback screen; on a positive result the thanks screen is stacked on top of
        // it.
        mRouter.stackFragment(FeedbackFragment.getInstance(2, new FeedbackFragment.OnSelectListener() {
            @Override
            public void onPositive() {
                mRouter.stackFragment(SupportThanksFragment.Companion.newInstanse(), true);
            }

            @Override
            public void onBack() {

            }
        }), true);

    }

    @OnClick(R.id.logout)
    void logout() {
        AppDelegate.getBus().post(new SettingsEvents.LogOutEvent(false));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mListener != null) {
            mListener.onClose();
        }
    }

    /**
     * Returning false lets the back key event from BaseFragment's key listener go on to other
     * handlers instead of being consumed here.
     */
    @Override
    public boolean onCloseClick() {
        return false;
    }
}
