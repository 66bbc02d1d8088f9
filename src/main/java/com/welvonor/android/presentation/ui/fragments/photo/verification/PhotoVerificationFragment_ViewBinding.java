/*
 * Attaches the photo verification fragment's image, title, button, container and progress views to
 * its fields by id. It also wires three clickable views to its camera, match and back handlers
 * through debouncing click listeners, and unbind undoes both. Every lookup is required, so a
 * missing id in the inflated layout fails with an exception that names the field or method. The
 * constructor must run on the UI thread after inflation, and unbind may run only once per binding.
 */
package com.welvonor.android.presentation.ui.fragments.photo.verification;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonor.android.R;

public class PhotoVerificationFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null marks a binding that has already been cleared.
     */
    private PhotoVerificationFragment target;

    /**
     * Keeps the clicked views so unbind can detach their listeners, including the close button,
     * which has no field on the fragment.
     */
    private View btnPhotoClickView;
    private View btnMatchClickView;
    private View btnCloseClickView;

    @UiThread
    public PhotoVerificationFragment_ViewBinding(final PhotoVerificationFragment target, View source) {
        this.target = target;

        target.mImgServer = Utils.findRequiredViewAsType(source, R.id.imgServerPreview, "field 'mImgServer'", ImageView.class);
        target.mImgCurrent = Utils.findRequiredViewAsType(source, R.id.imgCurrentPhoto, "field 'mImgCurrent'", ImageView.class);
        target.mImgPreview = Utils.findRequiredViewAsType(source, R.id.imgPreviewPhoto, "field 'mImgPreview'", ImageView.class);
        target.mTitle1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'mTitle1'", TextView.class);
        target.mTitle2 = Utils.findRequiredViewAsType(source, com.vallenix.android.R.id.title2, "field 'mTitle2'", TextView.class);
        View view;
        // Looked up as a plain view first because the same view fills a field and also receives a
        // listener; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.btnPhoto, "field 'mBtnPhoto' and method 'onOpenCamera'");
        target.mBtnPhoto = Utils.castView(view, R.id.btnPhoto, "field 'mBtnPhoto'", Button.class);
        btnPhotoClickView = view;
        // The debouncing listener drops clicks that follow too quickly, so a double tap starts the
        // camera flow only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenCamera();
            }
        });
        // Same pattern as the photo button, routed to the match handler.
        view = Utils.findRequiredView(source, R.id.btnMatch, "field 'mBtnMatch' and method 'onMatchPhoto'");
        target.mBtnMatch = Utils.castView(view, R.id.btnMatch, "field 'mBtnMatch'", Button.class);
        btnMatchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMatchPhoto();
            }
        });
        target.mImgContainer = Utils.findRequiredViewAsType(source, R.id.imgContainer, "field 'mImgContainer'", FrameLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, com.vallenix.android.R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        target.mProgressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'mProgressBar2'", ProgressBar.class);
        // Only a handler is bound here, so the view is kept in btnCloseClickView and not cast.
        view = Utils.findRequiredView(source, com.liti.android.R.id.btnClose, "method 'onToolbarBackClick'");
        btnCloseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToolbarBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoVerificationFragment target = this.target;
        // A second unbind throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references keeps the fragment from holding a destroyed view hierarchy.
        target.mImgServer = null;
        target.mImgCurrent = null;
        target.mImgPreview = null;
        target.mTitle1 = null;
        target.mTitle2 = null;
        target.mBtnPhoto = null;
        target.mBtnMatch = null;
        target.mImgContainer = null;
        target.mProgressBar = null;
        target.mProgressBar2 = null;

        // The anonymous listeners capture the fragment, so they are removed to break that
        // reference from the views.
        btnPhotoClickView.setOnClickListener(null);
        btnPhotoClickView = null;
        btnMatchClickView.setOnClickListener(null);
        btnMatchClickView = null;
        btnCloseClickView.setOnClickListener(null);
        btnCloseClickView = null;
    }
}
