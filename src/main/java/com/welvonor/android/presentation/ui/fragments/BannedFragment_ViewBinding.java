/*
 * Connects the two buttons in a BannedFragment view to its click handlers and detaches them again
 * on unbind. Each listener is a DebouncingOnClickListener, which ignores a second click arriving
 * before the first has been dispatched, so a double tap does not stack two screens.
 */
package com.welvonor.android.presentation.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liti.android.R;

public class BannedFragment_ViewBinding implements Unbinder {
  private BannedFragment target;

  private View btnStartView;
  private View logoutView;

  @UiThread
  public BannedFragment_ViewBinding(final BannedFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the handler in the
    // message.
    view = Utils.findRequiredView(source, R.id.btnStart, "method 'onStartClick'");
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClick();
      }
    });
    view = Utils.findRequiredView(source, com.welvonor.android.R.id.logout, "method 'logout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails loudly; clearing the listeners drops the views' references to the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnStartView.setOnClickListener(null);
    btnStartView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
