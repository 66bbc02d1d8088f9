/*
 * Runs the second complaint step. It takes the Complaint built in step one, asks for a free-text
 * comment and submits it. The send button is enabled only when the trimmed text reaches ten
 * characters, while skip submits whatever has been typed. sendComplaint logs, sends an analytics
 * event, queues the complaint request and, if blocking is on, a blacklist request. It then opens
 * step three, or finishes the activity with RESULT_OK when the complaint was raised from a
 * profile.
 */
package com.welvonor.android.presentation.ui.fragments.complaint;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.vallenix.analytics.android.analytic.Analytics;
import com.welvonor.android.data.events.ComplaintEvents;
import com.welvonor.android.data.model.pojo.complaints.Complaint;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.presentation.ui.fragments.BaseFragment;
import com.welvonor.android.presentation.ui.routing.Router;
import com.welvonor.android.presentation.ui.utils.Logger;
import com.welvonor.android.presentation.ui.utils.ui.UiUtils;
import com.welvonor.android.viper.Interactor;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.liti.android.R;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

public class ComplaintStep2Fragment extends BaseFragment {

    /**
     * Set by ComplaintStep2Fragment_MembersInjector; sendComplaint uses it to report the
     * submission.
     */
    @Inject
    protected Analytics mAnalytics;
    @BindView(R.id.btnSend)
    Button mSend;

    private Router mRouter;
    private EditText editText;
    private Complaint mComplaint;
    private Disposable textListener;

    /**
     * Complaint travels as a Serializable, so step two gets its own deserialized object when the
     * arguments are read back.
     */
    public static ComplaintStep2Fragment newInstance(Complaint complaint) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("complaint", complaint);
        ComplaintStep2Fragment fragment = new ComplaintStep2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRouter = (Router) getActivity();
        // onViewCreated and sendComplaint read mComplaint directly, so they depend on the key
        // being present.
        if (getArguments() != null && getArguments().containsKey("complaint")) {
            mComplaint = (Complaint) getArguments().getSerializable("complaint");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(com.welvonor.android.R.layout.fragment_complaint_step2, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        editText = v.findViewById(R.id.input);
        editText.setHint(mComplaint.getTypeHint());
        // Focus is requested first so the forced soft keyboard opens for this field.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);

        // skipInitialValue stops the current empty text from being emitted, so the button stays
        // disabled until the first edit. Example: "  short one  " trims to 9 characters and stays
        // disabled; "abcdefghij" has 10 and enables it.
        mSend.setEnabled(false);
        textListener=RxTextView.textChanges(editText)
            .skipInitialValue()
            .subscribe(v1 -> mSend.setEnabled(v1.toString().trim().length()>=10));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing ends the text subscription so it no longer touches mSend after the view is
        // gone.
        textListener.dispose();
    }

    @Optional
    @OnClick(R.id.btnClose)
    protected void menuButton() {
        // Clears the whole fragment stack instead of going back one step, then hides the keyboard.
        mRouter.clearStackFragment();
        UiUtils.closeKeyboard(getActivity());
    }

    @OnClick(R.id.skip)
    protected void skip() {
        sendComplaint();
    }

    @OnClick(R.id.btnSend)
    protected void send() {
        sendComplaint();
    }

    private void sendComplaint() {
        mComplaint.setComment(editText.getText().toString().trim());
        UiUtils.closeKeyboard(getActivity());

        Logger.logI("Complaint", mComplaint.toString());


        HashMap<String, String> e = new HashMap<>();
        e.put("action", mComplaint.getAnalTag());
        e.put("id", String.valueOf(mComplaint.getUserId()));
        e.put("entry", mComplaint.getPlaceId().getAnalTag());
        mAnalytics.sendEvent("app_report_popup_pressed", e);

        // Both calls are queued with the shared default callback and their results are not
        // awaited; navigation below runs right away.
        mApiService.complaint(mComplaint.getTypeId(),
                mComplaint.getPlaceId().getCode(),
                mComplaint.getUserId(),
                mComplaint.getPhotoId(),
                mComplaint.getComment())
                .enqueue(Interactor.mDefaultCallback);

        // The block flag comes from the step-one checkbox, which defaults to true.
        if (mComplaint.isBlock()) mApiService.addBlacklist(mComplaint.getUserId())
                .enqueue(Interactor.mDefaultCallback);

        // Navigation needs an attached activity, because getActivity would be null once the
        // fragment is detached.
        if (isAdded()) {
            // Profile complaints end here with RESULT_OK and a ComplaintEvents post, the same
            // ending that ComplaintStep3Fragment's OK button gives other places.
            if (mComplaint.getPlaceId() != Complaint.ComplaintPlace.PLACE_PROFILE)
                mRouter.stackFragment(new ComplaintStep3Fragment(),true);
            else {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
                AppDelegate.getBus().post(new ComplaintEvents());
            }
        }
    }


}
