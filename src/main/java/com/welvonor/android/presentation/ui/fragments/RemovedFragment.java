/*
 * Shows a screen for a deleted account whose single button logs an analytics event and opens
 * settings through the host MainRouter. Back presses are consumed, so the user cannot leave it
 * with the back key.
 */
package com.welvonor.android.presentation.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallenix.analytics.android.analytic.Analytics;
import com.welvonor.android.R;
import com.welvonor.android.presentation.ui.fragments.me.settings.SettingsFragment;
import com.welvonor.android.presentation.ui.routing.MainRouter;

import javax.inject.Inject;

public class RemovedFragment extends BaseFragment {

    private MainRouter mRouter;

    public static RemovedFragment getInstance() {
        return new RemovedFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement MainRouter or this cast throws ClassCastException.
        mRouter = (MainRouter) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_removed, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Set by RemovedFragment_MembersInjector along with the BaseFragment fields.
     */
    @Inject protected Analytics mAnalytics;

    @OnClick(R.id.btnStart)
    void onStartClick() {
        mAnalytics.sendEvent("app_account_deleted_error_pressed");
        mRouter.stackFragment(SettingsFragment.newInstance(true));
    }

    @Override
    public boolean onCloseClick() {
        // True tells BaseFragment's key listener the back press is handled, so it goes no further.
        return true;
    }
}
