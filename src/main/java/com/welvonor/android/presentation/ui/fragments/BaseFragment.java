/*
 * Base for injected fragments: Dagger fills the shared service and storage fields, and
 * onViewCreated adjusts the root view's top padding and routes the back key to onCloseClick.
 * Subclasses change this by overriding onCloseClick, returning true to consume back, and
 * shouldApplySystemPadding, returning false to skip the status bar offset. A subclass that
 * overrides onViewCreated must call super or it loses both.
 */
package com.welvonor.android.presentation.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.presentation.utils.PixelUtil;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.remote.TrackService;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

public class BaseFragment extends DaggerFragment {
    @Inject protected PreferencesHelper mPreferencesHelper;
    @Inject protected ApiService mApiService;
    @Inject protected TrackService mTrackService;
    @Inject protected Context mContext;
    @Inject public DatabaseHelper mDatabaseHelper;
    @Inject protected AuthService mAuthService;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUpSystemPadding();

        // The view must be focusable and focused, or its OnKeyListener receives no key events.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, event) -> {
            // Only ACTION_DOWN is passed on, so one press calls onCloseClick once rather than
            // again on key up.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                return onCloseClick();
            }
            return false;
        });
    }

    private void setUpSystemPadding() {
        if (shouldApplySystemPadding() && getView() != null) {
            // Adds to the existing padding: a layout top padding of 8px and a 24px status bar
            // height give 32px.
            getView().setPadding(getView().getPaddingLeft(), getView().getPaddingTop() + PixelUtil.getStatusBarHeight(getView().getContext()), getView().getPaddingRight(), getView().getPaddingBottom());
        }
    }

    /**
     * @return true if the back press was handled by this fragment
     */
    public boolean onCloseClick() {
        return false;
    }

    protected boolean shouldApplySystemPadding() {
        return true;
    }
}
