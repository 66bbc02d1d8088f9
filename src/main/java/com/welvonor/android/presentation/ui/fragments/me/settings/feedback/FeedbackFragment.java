/*
 * Free-text form whose type, read from the arguments, picks both the title and the endpoint. Send
 * stays disabled until the input holds non-blank text, and it is disabled again while a request is
 * running. A successful send pops the screen first and then notifies the listener or shows a
 * toast. A close notifies the listener's onBack and then pops. Results that arrive after the
 * fragment is detached are dropped.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings.feedback;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallenix.analytics.android.analytic.Analytics;
import com.welvonor.android.R;
import com.welvonor.android.data.model.pojo.error.ErrorResponse;
import com.welvonor.android.domain.middleware.MiddlewareResponse;
import com.welvonor.android.domain.middleware.RequestModelListener;
import com.welvonor.android.presentation.ui.fragments.BaseFragment;
import com.welvonor.android.presentation.ui.utils.ui.UiUtils;

import java.util.Collections;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * One free-text screen for three purposes, chosen by the type: feedback about the app (sent as
 * utils/feedback), help and the banned account's appeal (both sent to support). A listener, when
 * given, hears about a sent message (onPositive) or a close without sending (onBack); without one
 * a thank-you toast is shown.
 */
public class FeedbackFragment extends BaseFragment {

    /**
     * getType falls back to TYPE_FEEDBACK, so an unknown or missing type behaves as feedback for
     * the endpoint and the title.
     */
    public static final int TYPE_FEEDBACK = 0;
    public static final int TYPE_HELP = 1;
    public static final int TYPE_BANNED = 2;

    /**
     * Topic of utils/feedback for general feedback (the delete flow sends its comment as 2).
     */
    private static final int TOPIC_FEEDBACK = 1;

    private static final String ARG_TYPE = "type";

    @Inject
    protected Analytics mAnalytics;

    @BindView(R.id.title)
    protected TextView mTitle;
    @BindView(R.id.input)
    protected EditText mInput;
    @BindView(R.id.btnSend)
    protected Button mBtnSend;
    @BindView(R.id.progressView)
    protected View mProgressView;

    /**
     * Kept only in the field, like the other screen listeners; it is not put into the arguments.
     */
    private OnSelectListener mListener;

    public interface OnSelectListener {
        void onPositive();

        void onBack();
    }

    /**
     * With no listener, a successful send ends in the thank-you toast.
     */
    public static FeedbackFragment getInstance(int type) {
        return getInstance(type, null);
    }

    public static FeedbackFragment getInstance(int type, @Nullable OnSelectListener listener) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(args);
        // A fragment rebuilt from its arguments alone has no listener, so it takes the toast path.
        fragment.mListener = listener;
        return fragment;
    }

    private int getType() {
        // Missing arguments or a missing type give TYPE_FEEDBACK.
        return getArguments() != null ? getArguments().getInt(ARG_TYPE, TYPE_FEEDBACK) : TYPE_FEEDBACK;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the title changes here. The endpoint is chosen in send.
        switch (getType()) {
            case TYPE_HELP:
                mTitle.setText(R.string.feedback_title_help);
                break;
            case TYPE_BANNED:
                mTitle.setText(R.string.feedback_title_banned);
                break;
            default:
                mTitle.setText(R.string.feedback_title);
                break;
        }

        // Starts disabled because the input starts empty.
        mBtnSend.setEnabled(false);
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input keeps Send disabled, since "   " trims to length 0.
                mBtnSend.setEnabled(mInput.getText().toString().trim().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick(R.id.ic_menu)
    void backBtn() {
        onCloseClick();
    }

    @Override
    public boolean onCloseClick() {
        UiUtils.closeKeyboard(getActivity());
        // The listener hears onBack before the screen is popped.
        if (mListener != null) mListener.onBack();
        getActivity().onBackPressed();
        return true;
    }

    @OnClick(R.id.btnSend)
    void send() {
        String text = mInput.getText().toString().trim();
        // Re-checked here because the click handler can run with blank text.
        if (text.isEmpty()) return;

        mAnalytics.sendEvent("feedback_screen_pressed", Collections.singletonMap("button", "send"));
        UiUtils.closeKeyboard(getActivity());
        // Loading also disables Send, which keeps a second request from starting while one is
        // running.
        toggleLoading(true);

        // Only TYPE_FEEDBACK goes to the feedback endpoint with its topic. Help, banned and any
        // other type go to support.
        Call<ResponseBody> call = getType() == TYPE_FEEDBACK
                ? mApiService.feedback(TOPIC_FEEDBACK, text)
                : mApiService.support(text);
        call.enqueue(MiddlewareResponse.getResponseListener(new RequestModelListener<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody data) {
                // The answer can arrive after the screen is gone.
                if (!isAdded()) return;
                // Restores the button before the screen closes.
                toggleLoading(false);
                // The listener is read into a local before popping and then called after the
                // screen is popped.
                OnSelectListener listener = mListener;
                getActivity().onBackPressed();
                // The listener replaces the toast. It does not add to it.
                if (listener != null) listener.onPositive();
                else Toast.makeText(mContext, R.string.settings_thanks_message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(@Nullable ErrorResponse errorResponse) {
                if (!isAdded()) return;
                toggleLoading(false);
                // Failures keep the screen and the typed text, so the user can send again.
                UiUtils.showErrorToast(getContext(), errorResponse);
            }
        }));
    }

    private void toggleLoading(boolean loading) {
        // The progress view and the Send button are always in opposite states.
        mProgressView.setVisibility(loading ? View.VISIBLE : View.GONE);
        mBtnSend.setEnabled(!loading);
    }
}
