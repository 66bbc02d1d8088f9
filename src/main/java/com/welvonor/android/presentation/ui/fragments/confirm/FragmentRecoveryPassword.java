/*
 * Lets the user set a new password using a recovery hash. newInstance puts the hash into the
 * fragment arguments, and onCreateView reads it into hash. The confirm button validates both
 * fields, swaps itself for a progress bar and sends the password with the hash through the
 * inherited mAuthService. A successful response closes the screen through onBackClicked. A
 * non-successful response or a network failure restores the button and hides the progress bar so
 * the user can try again. Validation problems are shown as errors on the two TextInputLayout
 * wrappers.
 */
package com.welvonor.android.presentation.ui.fragments.confirm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.welvonor.android.R;
import com.welvonor.android.presentation.ui.fragments.BaseFragment;
import com.welvonor.android.presentation.ui.utils.ui.UiUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentRecoveryPassword extends BaseFragment {

    @BindView(R.id.textInputConfirmPass)
    TextInputLayout mTIConfirmPass;

    @BindView(R.id.textInputPass)
    TextInputLayout mTIPassword;

    @BindView(R.id.editTextCoPass)
    EditText mETConfirmPass;

    @BindView(R.id.editTextPass)
    EditText mETPass;

    @BindView(R.id.btnConfirm)
    Button mBtnSignIn;

    @BindView(com.vallenix.android.R.id.progressBar)
    ProgressBar mProgress;

    /**
     * Stays empty when the fragment was created without a "hash" argument, and is then sent as is
     * with the request.
     */
    String hash = "";

    /**
     * Stores the hash under the key "hash" that onCreateView reads back, and the argument Bundle
     * is kept by the framework when the fragment is re-created.
     */
    public static FragmentRecoveryPassword newInstance(String hash) {
        Bundle args = new Bundle();
        args.putString("hash", hash);
        FragmentRecoveryPassword fragment = new FragmentRecoveryPassword();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recovery_pass, container, false);
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            if (getArguments().containsKey("hash")) {
                hash = getArguments().getString("hash");
            }
        }
        return view;
    }

    @OnClick(R.id.backToolbar)
    protected void onBackClicked() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.btnConfirm)
    protected void onConfirmClick() {
        String password = mETPass.getText().toString();
        if (isValidate(password, mETConfirmPass.getText().toString())) {
            UiUtils.closeKeyboard(getActivity());
            // Disabling and hiding the button stops a second request being enqueued while the
            // first is in flight, and both callbacks in doRequest undo this.
            mBtnSignIn.setEnabled(false);
            mBtnSignIn.setVisibility(View.GONE);
            mProgress.setVisibility(View.VISIBLE);
            doRequest(password);
        }
    }

    /**
     * Uses the non-short-circuit & with isValidPassword called first, so both checks always run
     * and both fields show their error state at once; a 3-character password with a mismatched
     * confirmation marks both inputs.
     */
    private boolean isValidate(String pass, String confirmPas) {
        boolean correctPassword = isValidPassword(pass);
        return isPasswordConfirmed(pass, confirmPas) & correctPassword;
    }

    /**
     * Length is checked on the untrimmed string (6 to 30 characters), while an all-whitespace
     * value is rejected; six spaces fail and " abc12" passes. Sets or clears the password layout's
     * error as a side effect.
     */
    private boolean isValidPassword(String password) {
        if (!password.trim().isEmpty()
                && password.length() >= 6
                && password.length() <= 30) {
            mTIPassword.setError(null);
            mTIPassword.setErrorEnabled(false);
            return true;
        }
        mTIPassword.setError(getString(R.string.login_email_bad_pass));
        mTIPassword.setErrorEnabled(true);
        return false;
    }

    /**
     * Compares trimmed values, so "secret " and "secret" match; an empty confirmation always
     * fails.
     */
    private boolean isPasswordConfirmed(String password, String confirmPass) {
        if (!confirmPass.isEmpty()
                && confirmPass.trim().equals(password.trim())) {
            mTIConfirmPass.setError(null);
            mTIConfirmPass.setErrorEnabled(false);
            return true;
        }
        mTIConfirmPass.setError("Passwords not matched");
        mTIConfirmPass.setErrorEnabled(true);
        return false;
    }

    private void doRequest(String password) {
        mAuthService.recoveryPassword(password, hash).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // On success the screen closes itself the same way the toolbar back button
                    // does, unless the user has already left it.
                    if (isAdded()) onBackClicked();
                } else {
                    // A non-successful response restores the same state as onFailure, and neither
                    // path shows a message.
                    mBtnSignIn.setEnabled(true);
                    mBtnSignIn.setVisibility(View.VISIBLE);
                    mProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mBtnSignIn.setEnabled(true);
                mBtnSignIn.setVisibility(View.VISIBLE);
                mProgress.setVisibility(View.GONE);
            }
        });
    }
}
