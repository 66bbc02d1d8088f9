/*
 * Connects the fragment's annotated fields to views found in the inflated layout, and routes
 * toolbar button clicks to back(). Each required lookup fails if the view is missing or of the
 * wrong type. unbind clears every field and the click listener, and may be called only once.
 */
package com.welvonor.android.presentation.ui.fragments.notification;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liti.android.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  /**
   * Holds the toolbar button so that unbind can remove the click listener it set.
   */
  private View view7f0a05a4;

  @UiThread
  public NotificationFragment_ViewBinding(final NotificationFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, com.vallenix.android.R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", FrameLayout.class);
    target.mToolbar = Utils.findRequiredView(source, com.vallenix.android.R.id.toolbar, "field 'mToolbar'");
    target.mToolbarShadow = Utils.findRequiredView(source, com.welvonor.android.R.id.toolbarShadow, "field 'mToolbarShadow'");
    target.mProgressView = Utils.findRequiredView(source, R.id.progressView, "field 'mProgressView'");
    view = Utils.findRequiredView(source, com.welvonor.android.R.id.toolbarBtn, "method 'back'");
    view7f0a05a4 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // triggers back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressBar = null;
    target.mEmptyView = null;
    target.mToolbar = null;
    target.mToolbarShadow = null;
    target.mProgressView = null;

    view7f0a05a4.setOnClickListener(null);
    view7f0a05a4 = null;
  }
}
