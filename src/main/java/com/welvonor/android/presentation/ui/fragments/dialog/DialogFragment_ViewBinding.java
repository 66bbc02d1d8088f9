/*
 * Binds DialogFragment's view fields to its inflated layout and routes toolbar button clicks to
 * back, and unbind reverses both. Each lookup is required, so a missing id or wrong view type
 * fails during binding rather than leaving a null field. mRootView and mProgressView are bound as
 * plain View, so no type is checked for them.
 */
package com.welvonor.android.presentation.ui.fragments.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liti.android.R;

public class DialogFragment_ViewBinding implements Unbinder {
  private DialogFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View toolbarBtnView;

  @UiThread
  public DialogFragment_ViewBinding(final DialogFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, com.vallenix.android.R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mRootView = Utils.findRequiredView(source, R.id.root, "field 'mRootView'");
    target.mProgressView = Utils.findRequiredView(source, R.id.progressView, "field 'mProgressView'");
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, com.vallenix.android.R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    // This id comes from com.welvonor.android.R, while the other ids come from com.liti.android.R or
    // com.vallenix.android.R. All of them must exist in the inflated layout.
    toolbarBtnView = Utils.findRequiredView(source, com.welvonor.android.R.id.toolbarBtn, "method 'back'");
    toolbarBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    DialogFragment target = this.target;
    // target is the bound flag, so clearing it first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mProgressBar = null;
    target.mRootView = null;
    target.mProgressView = null;
    target.mSwipeRefreshLayout = null;
    target.mToolbar = null;

    // Removing the listener drops the anonymous class's reference to the fragment that the toolbar
    // button would otherwise keep.
    toolbarBtnView.setOnClickListener(null);
    toolbarBtnView = null;
  }
}
