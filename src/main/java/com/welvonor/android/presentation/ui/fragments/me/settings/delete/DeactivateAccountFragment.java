/*
 * Screen shown for a deactivated account, offering two actions that each first send an analytics
 * event naming the pressed button. The "active" button calls the API service's activateAccount; on
 * success it clears the activity's fragment stack through MainRouter, and on failure it shows an
 * error toast. The logout button posts a LogOutEvent on the app-wide bus. onCloseClick returns
 * true and does nothing else.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings.delete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallenix.analytics.android.analytic.Analytics;
import com.welvonor.android.R;
import com.welvonor.android.data.events.SettingsEvents;
import com.welvonor.android.data.model.pojo.error.ErrorResponse;
import com.welvonor.android.domain.middleware.MiddlewareResponse;
import com.welvonor.android.domain.middleware.RequestModelListener;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.presentation.ui.fragments.BaseFragment;
import com.welvonor.android.presentation.ui.routing.MainRouter;
import com.welvonor.android.presentation.ui.utils.ui.UiUtils;

import java.util.Collections;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class DeactivateAccountFragment extends BaseFragment {

    @Inject
    protected Analytics mAnalytics;

    /**
     * The arguments bundle is left empty because this fragment reads no arguments.
     */
    public static DeactivateAccountFragment newInstance() {
        Bundle args = new Bundle();
        DeactivateAccountFragment fragment = new DeactivateAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deactiviate_account, container, false);
        // Wires the two click handlers through the generated view binding; it must run before any
        // button can call hideAccount or logOut.
        ButterKnife.bind(this, view);

        return view;
    }

    @OnClick(R.id.active)
    void hideAccount() {
        mAnalytics.sendEvent("profile_deactivate_account_screen_pressed", Collections.singletonMap("button", "active"));
        // The callback runs asynchronously, possibly after the user has left this screen.
        mApiService.activateAccount().enqueue(MiddlewareResponse.getResponseListener(new RequestModelListener<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody data) {
                // isAdded guards getActivity, which can be null once the fragment is detached, so
                // a late success is ignored.
                if (isAdded()) {
                    ((MainRouter) getActivity()).clearStackByName(null);
                }
            }

            @Override
            public void onFailure(@Nullable ErrorResponse errorResponse) {
                // The same guard keeps a late failure from building a toast without a context.
                if (isAdded()) {
                    UiUtils.showErrorToast(getContext(), errorResponse);
                }
            }
        }));
    }

    @Override
    public boolean onCloseClick() {
        // Returns true without navigating, so this screen takes no close action of its own.
        return true;
    }

    @OnClick(R.id.logout)
    void logOut() {
        mAnalytics.sendEvent("profile_deactivate_account_screen_pressed", Collections.singletonMap("button", "logout"));
        // Analytics is sent before posting, so the event is recorded even if a subscriber tears
        // down this screen.
        AppDelegate.getBus().post(new SettingsEvents.LogOutEvent(false));
    }
}
