/*
 * Second step of account deletion: collects a free-text comment, then sends the deletion reasons
 * received from the previous screen. The reason string arrives through newInstance's arguments and
 * is read in onCreateView. A text watcher enables the send button once the trimmed comment reaches
 * 10 characters, and nextBtn re-checks that limit before logging analytics and calling skip. skip
 * shows the progress view and sends the comment as feedback. It then posts the pre-remove request,
 * which on success stacks DeleteQuoteFragment and on failure shows an error toast.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings.delete;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallenix.analytics.android.analytic.Analytics;
import com.welvonor.android.data.model.pojo.error.ErrorResponse;
import com.welvonor.android.data.model.pojo.settings.delete.DeleteResponse;
import com.welvonor.android.domain.middleware.MiddlewareResponse;
import com.welvonor.android.domain.middleware.RequestModelListener;
import com.welvonor.android.presentation.ui.fragments.BaseFragment;
import com.welvonor.android.presentation.ui.routing.MainRouter;
import com.welvonor.android.presentation.ui.utils.ui.UiUtils;
import com.welvonor.android.viper.Interactor;
import com.liti.android.R;

import java.util.Collections;

import javax.inject.Inject;

public class DeleteCommentFragment extends BaseFragment {


    @BindView(R.id.input)
    protected EditText mInput;

    @Inject
    protected Analytics mAnalytics;
    @BindView(R.id.btnSend)
    protected Button mBtnNext;
    @BindView(R.id.progressView)
    protected View progressView;

    /**
     * Reason text from the previous step, sent unchanged to postPreRemove.
     */
    private String reasons = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.welvonor.android.R.layout.fragment_delete_comment, container, false);
        ButterKnife.bind(this, view);
        // getArguments is used without a null check, so the fragment must be created through
        // newInstance.
        reasons = getArguments().getString("reason");

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables the button only at 10 or more trimmed characters; for example "  abc
                // defghi  " trims to "abc defghi", length 10, so it becomes enabled.
                mBtnNext.setEnabled(mInput.getText().toString().trim().length() >= 10);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Stores the reason under the "reason" key that onCreateView reads back.
     */
    public static DeleteCommentFragment newInstance(String data) {
        Bundle args = new Bundle();
        args.putString("reason", data);
        DeleteCommentFragment fragment = new DeleteCommentFragment();

        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.btnClose)
    void backBtn() {
        // Routes the close button through the same path as the base close action.
        onCloseClick();
    }

    @Override
    public boolean onCloseClick() {
        // Closes the keyboard before leaving so it does not stay open over the previous screen.
        UiUtils.closeKeyboard(getActivity());
        getActivity().onBackPressed();
        return true;
    }

    @OnClick(R.id.btnSend)
    public void nextBtn() {

        // Repeats the watcher's limit, because the button's initial enabled state is not set in
        // this class.
        if (mInput.getText().toString().trim().length() < 10) {
            Toast.makeText(getContext(), com.welvonor.android.R.string.min_10_symb, Toast.LENGTH_SHORT).show();
            return;
        }
        mAnalytics.sendEvent("profile_delete_account_comment_pressed", Collections.singletonMap("button",
                "send"));
        skip();

    }

    public void skip() {
        UiUtils.closeKeyboard(getActivity());
        toggleLoading(true);

        // Feedback is sent only for a comment of at least 10 trimmed characters, while the
        // pre-remove request below is sent either way.
        if (mInput.getText().toString().trim().length() >= 10) {
            mApiService.feedback(2, mInput.getText().toString().trim())
                    .enqueue(Interactor.mDefaultCallback);

        }

        // Navigation depends only on this request; the feedback call above is not awaited.
        mApiService.postPreRemove(reasons)
                .enqueue(MiddlewareResponse.getResponseListener(new RequestModelListener<DeleteResponse>() {
                    @Override
                    public void onSuccess(DeleteResponse response) {
                        // Both callbacks check isAdded so a late response after detachment touches
                        // neither views nor the activity.
                        if (isAdded()) {
                            toggleLoading(false);
                            MainRouter router = (MainRouter) getActivity();
                            router.stackFragment(DeleteQuoteFragment.newInstance(), true);
                        }
                    }

                    @Override
                    public void onFailure(@Nullable ErrorResponse errorResponse) {
                        if (isAdded()) {
                            toggleLoading(false);
                            UiUtils.showErrorToast(mContext, errorResponse);
                        }
                    }
                }));
    }

    /**
     * Shows the progress overlay for true and removes it from layout for false.
     */
    private void toggleLoading(boolean b) {
        progressView.setVisibility(b ? View.VISIBLE : View.GONE);
    }

}
