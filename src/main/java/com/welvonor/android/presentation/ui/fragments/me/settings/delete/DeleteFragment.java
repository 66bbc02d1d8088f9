/*
 * Shows the account settings screen from which the user can hide (deactivate) or delete the
 * account. When the view is created it requests pre-removal data and keeps the response and its
 * question list, and until that list is set both action buttons only show a short toast. Hiding
 * always goes through the switch: checking it, by hand or from the hide button, calls
 * deactivateAccount, which opens DeactivateAccountFragment on success or unchecks the switch on
 * failure. Deleting passes the stored response on to DeleteSelectFragment.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings.delete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallenix.analytics.android.analytic.Analytics;
import com.welvonor.android.R;
import com.welvonor.android.data.model.pojo.error.ErrorResponse;
import com.welvonor.android.data.model.pojo.settings.delete.DeleteResponse;
import com.welvonor.android.domain.middleware.MiddlewareResponse;
import com.welvonor.android.domain.middleware.RequestModelListener;
import com.welvonor.android.presentation.ui.fragments.BaseFragment;
import com.welvonor.android.presentation.ui.routing.MainRouter;
import com.welvonor.android.presentation.ui.utils.ui.UiUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class DeleteFragment extends BaseFragment {

    private OnDeleteListener mOnDeleteListener;
    /**
     * Filled by the pre-removal request and handed to DeleteSelectFragment when the delete button
     * is pressed.
     */
    private DeleteResponse mDeleteResponse;
    /**
     * Doubles as the loaded flag: both button handlers refuse to act while it is null, which also
     * stays so if the response carries no question list.
     */
    private List<DeleteResponse.Questions> questions;

    @Inject
    protected Analytics mAnalytics;
    @BindView(R.id.switchHide)
    protected SwitchCompat switchHide;


    public interface OnDeleteListener {
        void logOut();
    }

    public DeleteFragment() {
    }

    /**
     * The arguments Bundle stays empty; the listener is kept in a field on the instance, not in
     * the Bundle.
     */
    public static DeleteFragment newInstance(OnDeleteListener listener) {
        Bundle bundle = new Bundle();
        DeleteFragment deleteFragment = new DeleteFragment();
        deleteFragment.setOnDeleteListener(listener);
        deleteFragment.setArguments(bundle);
        return deleteFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_delete, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The request is asynchronous, so each callback checks isAdded: the fragment may be
        // detached, with no context and no bound switch, before the response arrives.
        mApiService.getPreRemove("pageview_account").enqueue(MiddlewareResponse.getResponseListener(new RequestModelListener<DeleteResponse>() {
            @Override
            public void onSuccess(DeleteResponse response) {
                if(isAdded()) {
                    mDeleteResponse = response;
                    questions = response.getQuestions();
                    // The switch is set to the server state before the listener is attached, so
                    // showing an already hidden account does not trigger another deactivation
                    // request.
                    switchHide.setChecked(response.isHidden());
                    switchHide.setOnCheckedChangeListener((button, isChecked) -> {
                        // Only a change to checked acts; unchecking, including the reset after a
                        // failed request, sends nothing.
                        if (isChecked) deactivateAcc();
                    });
                }
            }

            @Override
            public void onFailure(ErrorResponse error) {
                if (isAdded()) UiUtils.showErrorToast(getContext(), error);
            }
        }));

    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        mOnDeleteListener = listener;
    }

    @OnClick(R.id.ic_menu)
    void backBtn() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.hideAccount)
    void hideAccount() {
        // Pressing before the pre-removal data has loaded only shows the thread_so_fast message.
        if (questions == null) {
            Toast.makeText(getContext(), R.string.thread_so_fast, Toast.LENGTH_SHORT).show();
            return;
        }

        mAnalytics.sendEvent("profile_account_settings_screen_pressed", Collections.singletonMap("button", "hide"));
        // Rather than calling deactivateAcc directly this goes through the switch listener; a
        // CompoundButton notifies only when its state changes, so pressing while the switch is
        // already checked sends no request.
        switchHide.setChecked(true);
    }

    private void deactivateAcc() {
        mApiService.deactivateAccount()
                .enqueue(MiddlewareResponse.getResponseListener(new RequestModelListener<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        if (isAdded()) ((MainRouter) getActivity())
                                .stackFragment(DeactivateAccountFragment.newInstance());
                    }

                    @Override
                    public void onFailure(ErrorResponse error) {
                        if (isAdded()) {
                            UiUtils.showErrorToast(getContext(), error);
                            // Returns the switch to unchecked so it matches the account state
                            // again; the listener ignores this change.
                            switchHide.setChecked(false);
                        }
                    }
                }));
    }

    @OnClick(R.id.deleteAccount)
    void deleteAccount() {
        if (questions == null) {
            Toast.makeText(getContext(), R.string.thread_so_fast, Toast.LENGTH_SHORT).show();
            return;
        }

        // The full response, not just the list, is passed on, and DeleteSelectFragment reads its
        // questions into its own arguments.
        mAnalytics.sendEvent("profile_account_settings_screen_pressed", Collections.singletonMap("button", "delete"));
        ((MainRouter) getActivity()).stackFragment(DeleteSelectFragment.newInstance(mDeleteResponse), true);
    }
}
