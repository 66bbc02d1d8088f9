/*
 * Wires FragmentRecoveryPassword to its inflated layout. The constructor looks up each required
 * view by id, casts it and stores it in the fragment's package-visible fields. It also attaches
 * debouncing click listeners that call onConfirmClick and onBackClicked. The two clickable views
 * are kept so unbind can detach their listeners, and target doubles as the bound or unbound flag.
 * A missing id or wrong view type makes the lookup throw with the given field or method
 * description.
 */
package com.welvonor.android.presentation.ui.fragments.confirm;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.welvonor.android.R;

public class FragmentRecoveryPassword_ViewBinding implements Unbinder {

    private FragmentRecoveryPassword target;
    /**
     * Held only so unbind can remove the listeners; the fragment reaches the same button through
     * mBtnSignIn.
     */
    private View btnConfirmView;
    private View backToolbarView;

    @UiThread
    public FragmentRecoveryPassword_ViewBinding(final FragmentRecoveryPassword target, View source) {
        this.target = target;

        target.mTIConfirmPass = Utils.findRequiredViewAsType(source,
                R.id.textInputConfirmPass, "field 'mTIConfirmPass'",
                TextInputLayout.class);

        target.mTIPassword = Utils.findRequiredViewAsType(source,
                R.id.textInputPass, "field 'mTIPassword'",
                TextInputLayout.class);

        target.mETConfirmPass = Utils.findRequiredViewAsType(source,
                R.id.editTextCoPass, "field 'mETConfirmPass'",
                EditText.class);

        target.mETPass = Utils.findRequiredViewAsType(source,
                R.id.editTextPass, "field 'mETPass'",
                EditText.class);

        View view;
        // One lookup serves both the mBtnSignIn field and the click handler, which is why the
        // description names both.
        view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'mBtnSignIn' and method 'onConfirmClick'");
        target.mBtnSignIn = Utils.castView(view, R.id.btnConfirm, "field 'mBtnSignIn'", Button.class);
        btnConfirmView = view;
        // DebouncingOnClickListener drops a further click that arrives before the first one has
        // been handled, limiting double submissions.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onConfirmClick();
            }
        });

        // This id comes from com.vallenix.android.R, not the app's own R, so the layout must contain
        // that resource id.
        target.mProgress = Utils.findRequiredViewAsType(source, com.vallenix.android.R.id.progressBar, "field 'mProgress'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.backToolbar, "method 'onBackClicked'");
        backToolbarView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onBackClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentRecoveryPassword target = this.target;
        // Nulling target marks this binding as cleared, so a second unbind throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTIConfirmPass = null;
        target.mTIPassword = null;
        target.mETConfirmPass = null;
        target.mETPass = null;
        target.mBtnSignIn = null;
        target.mProgress = null;

        // Removing the listeners drops the anonymous classes' references to the fragment that the
        // views would otherwise keep.
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        backToolbarView.setOnClickListener(null);
        backToolbarView = null;
    }
}
