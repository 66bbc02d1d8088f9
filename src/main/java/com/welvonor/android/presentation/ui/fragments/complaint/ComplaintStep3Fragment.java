/*
 * Shows the final confirmation screen of the complaint flow. Its OK button ends the flow the same
 * way step two ends a profile complaint: the activity finishes with RESULT_OK, and a
 * ComplaintEvents is posted on the application bus.
 */
package com.welvonor.android.presentation.ui.fragments.complaint;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welvonor.android.R;
import com.welvonor.android.data.events.ComplaintEvents;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.presentation.ui.fragments.BaseFragment;

public class ComplaintStep3Fragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_complaint_step3, container,false);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        v.findViewById(R.id.btnOk).setOnClickListener(this::closeComplaint);
    }

    @Override
    public boolean onCloseClick() {
        // Every close click returns true, whatever the current state of the screen.
        return true;
    }

    private void closeComplaint(View v) {
        // A click that arrives while the fragment is detached does nothing, since getActivity
        // would be null.
        if (isAdded()) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
            AppDelegate.getBus().post(new ComplaintEvents());
        }
    }
}
