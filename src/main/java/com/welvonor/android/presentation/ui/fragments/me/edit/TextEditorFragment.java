/*
 * Full-screen single-field text editor with a title, prefilled text capped at a length limit, and
 * a live used/limit counter. It opens the keyboard on entry, and on send it reports changed text
 * to an OnEdited callback before leaving. newInstance stores text, title and limit in the
 * arguments bundle, which onCreateView reads after binding the views. onViewCreated then
 * configures those bound views, relying on the lifecycle running it after onCreateView.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallenix.android.presentation.utils.PixelUtil;
import com.welvonor.android.presentation.ui.utils.ui.UiUtils;
import com.liti.android.R;

public class TextEditorFragment extends Fragment {


    private int mMaxLength;

    /**
     * The callback is kept in a field, not in the bundle, so only this instance carries it; the
     * three values go into the arguments.
     */
    public static TextEditorFragment newInstance(String text, String title, int length, OnEdited onEdited) {
        Bundle args = new Bundle();
        args.putString("text", text);
        args.putString("title", title);
        args.putInt("length", length);

        TextEditorFragment fragment = new TextEditorFragment();
        fragment.setOnEdited(onEdited);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(com.welvonor.android.R.id.symbols)
    protected TextView mSymbols;

    @BindView(butterknife.R.id.title)
    protected TextView mToolbarTitle;

    private String mCurrentText;
    private String mTitle;

    @BindView(R.id.input)
    protected EditText mInput;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(com.welvonor.android.R.layout.fragment_edit_profile_about, container, false);
        ButterKnife.bind(this, view);
        // Missing or null arguments fall back to empty text, an empty title and a 250-character
        // limit, so mTitle is never null when it is lowercased later.
        mCurrentText = getArguments().getString("text", "");
        mTitle = getArguments().getString("title", "");
        mMaxLength = getArguments().getInt("length", 250);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUpSystemPadding();

        mToolbarTitle.setText(mTitle);

        // Installed before setText below, so prefilled text longer than the limit is cut to
        // mMaxLength characters.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(mMaxLength);
        mInput.setFilters(FilterArray);

        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counter reads as typed length over limit; for example, 12 characters with the
                // default limit shows 12/250.
                mSymbols.setText(String.format("%s/%s", editable.length(), mMaxLength));
            }
        });
        mInput.setHint(getString(com.welvonor.android.R.string.text_editor_hint, mTitle.toLowerCase()));
        mInput.setText(mCurrentText);
        mInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(mInput.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        mSymbols.setText(String.format("%s/%s", mInput.getText().length(), mMaxLength));
    }

    @OnClick(R.id.send)
    public void save() {
        // The callback fires only when one is set and the text differs from the original, so an
        // unchanged save just closes; in every case the screen is closed.
        if (mOnEdited != null && !mCurrentText.equals(mInput.getText().toString())) {
            mOnEdited.onEdit(mInput.getText().toString());
        }
        close();
    }

    @OnClick(com.welvonor.android.R.id.ic_menu)
    public void close() {
        UiUtils.closeKeyboard(getActivity());
        getActivity().onBackPressed();
    }

    private OnEdited mOnEdited;

    public void setOnEdited(OnEdited onEdited) {
        mOnEdited = onEdited;
    }

    public interface OnEdited {
        void onEdit(String text);
    }

    /**
     * Moves the content below the status bar by adding its height to the existing top padding; it
     * is called only from onViewCreated, so each new view gets the addition once.
     */
    private void setUpSystemPadding() {
        if (getView() != null) {
            getView().setPadding(getView().getPaddingLeft(),
                    getView().getPaddingTop() + PixelUtil.getStatusBarHeight(getView().getContext()),
                    getView().getPaddingRight(),
                    getView().getPaddingBottom()); // Bottom padding
        }
    }
}
