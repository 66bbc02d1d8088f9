/*
 * Shows the last screen before account deletion with three choices, each logged to analytics
 * first. "Chance" also tracks an event and asks the router to clear its stack; "deactivate" calls
 * deactivateAccount and on success opens DeactivateAccountFragment and tracks that choice;
 * "delete" shows a blocking progress dialog, calls deleteAccount and on success starts
 * RateActivity with the DELETE type. A failure of either request shows the server error as a toast
 * and leaves the user on this screen.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings.delete;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallenix.analytics.android.analytic.Analytics;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonor.android.R;
import com.welvonor.android.data.model.pojo.error.ErrorResponse;
import com.welvonor.android.domain.middleware.MiddlewareResponse;
import com.welvonor.android.domain.middleware.RequestModelListener;
import com.welvonor.android.presentation.ui.activities.rate.RateActivity;
import com.welvonor.android.presentation.ui.fragments.BaseFragment;
import com.welvonor.android.presentation.ui.routing.MainRouter;
import com.welvonor.android.presentation.ui.utils.ui.UiUtils;
import com.welvonor.android.viper.Interactor;

import java.util.Collections;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class DeleteQuoteFragment extends BaseFragment {

    @Inject
    protected Analytics mAnalytics;

    public DeleteQuoteFragment() {
    }

    /**
     * Takes no parameters, so the arguments Bundle is set but left empty.
     */
    public static DeleteQuoteFragment newInstance() {
        Bundle bundle = new Bundle();

        DeleteQuoteFragment deleteQuoteFragment = new DeleteQuoteFragment();
        deleteQuoteFragment.setArguments(bundle);
        return deleteQuoteFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_quots_1, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @OnClick(R.id.btnChance)
    public void onChanceClick() {
        mAnalytics.sendEvent("profile_delete_account_screen_pressed", Collections.singletonMap("button", "chance"));
        // The tracking call uses the shared default callback, so its result is not handled here
        // and the navigation that follows does not wait for it.
        mTrackService.trackEvent("click_deleteQuote_chance").enqueue(Interactor.mDefaultCallback);
        ((MainRouter) getActivity()).clearStackByName(null);
    }

    @OnClick(R.id.btnDeactive)
    public void onDeactivateClick() {
        mAnalytics.sendEvent("profile_delete_account_screen_pressed", Collections.singletonMap("button", "deactivate"));

        mApiService.deactivateAccount()
                .enqueue(MiddlewareResponse.getResponseListener(new RequestModelListener<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        if (isAdded()) {
                            ((MainRouter) getActivity())
                                    .stackFragment(DeactivateAccountFragment.newInstance());
                            // Unlike the chance button, this event is tracked only after the
                            // server has accepted the deactivation, and after the next fragment is
                            // stacked.
                            mTrackService.trackEvent("click_deleteQuote_deactivate")
                                    .enqueue(Interactor.mDefaultCallback);
                        }
                    }

                    @Override
                    public void onFailure(ErrorResponse error) {
                        // The user stays on this screen and can choose again.
                        if (isAdded()) UiUtils.showErrorToast(getContext(), error);
                    }
                }));
    }

    @OnClick(R.id.btnProc)
    public void onProceedClick() {
        mAnalytics.sendEvent("profile_delete_account_screen_pressed", Collections.singletonMap("button", "delete"));

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        // An indeterminate spinner; with cancelable set to false, back presses and outside touches
        // cannot close it, so only the request callbacks dismiss it.
        builder.progress(true, 0);
        builder.cancelable(false);
        final MaterialDialog loading = builder.build();
        loading.show();
        // Captured before the request, while the fragment is attached, because getActivity may
        // return null by the time a callback runs; requireActivity throws if there is no activity
        // at this point.
        final Activity host = requireActivity();


        mApiService.deleteAccount("")
                .enqueue(MiddlewareResponse.getResponseListener(new RequestModelListener<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        // The dialog is dismissed and RateActivity opens with the DELETE type; a
                        // failure shows its error instead. A destroyed activity has already
                        // removed the dialog's window, and dismissing it then would throw.
                        if (!host.isDestroyed()) loading.dismiss();
                        // The dialog is dismissed above, before this check, so it closes even when
                        // the fragment has been detached while the activity lives on.
                        if (isAdded()) {
                            RateActivity.Companion.start(getActivity(), RateActivity.Type.DELETE.toString());
                        }
                    }

                    @Override
                    public void onFailure(ErrorResponse error) {
                        if (!host.isDestroyed()) loading.dismiss();
                        if (isAdded()) UiUtils.showErrorToast(getContext(), error);
                    }
                }));
    }


    @OnClick(R.id.ic_menu)
    void backBtn() {
        getActivity().onBackPressed();
    }
}
