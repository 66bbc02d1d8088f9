/*
 * Inflates a static layout whose two buttons navigate through the host activity's Router: start
 * stacks PhotoVerificationFragment and close clears the stack.
 */
package com.welvonor.android.presentation.ui.fragments.photo.verification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvonor.android.R;
import com.welvonor.android.presentation.ui.fragments.BaseFragment;
import com.welvonor.android.presentation.ui.routing.Router;

/**
 * The first screen of photo verification: what it is for, and the way on to taking the selfie.
 */
public class PhotoStartVerificationFragment extends BaseFragment {

    /**
     * Takes no arguments, so every instance starts the same way.
     */
    public static PhotoStartVerificationFragment newInstance() {
        return new PhotoStartVerificationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo_start_verification, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btnStartVerification).setOnClickListener(v -> {
            // When the host is not a Router, the start button does nothing.
            if (getActivity() instanceof Router) {
                ((Router) getActivity()).stackFragment(PhotoVerificationFragment.newInstance(), true);
            }
        });
        view.findViewById(R.id.btnCloseVerification).setOnClickListener(v -> {
            // Close clears the Router stack when it can and falls back to a back press on other
            // hosts. With no activity at all, it does nothing.
            if (getActivity() instanceof Router) {
                ((Router) getActivity()).clearStackFragment();
            } else if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
    }
}
