/*
 * Attaches the start button in a RemovedFragment view to onStartClick through a debouncing
 * listener, which drops a repeat click arriving before the first is handled, and detaches it on
 * unbind.
 */
package com.welvonor.android.presentation.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liti.android.R;

public class RemovedFragment_ViewBinding implements Unbinder {
  private RemovedFragment target;

  private View btnStartView;

  @UiThread
  public RemovedFragment_ViewBinding(final RemovedFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, naming the target method in the error.
    view = Utils.findRequiredView(source, R.id.btnStart, "method 'onStartClick'");
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws; removing the listener stops the button holding a reference to the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnStartView.setOnClickListener(null);
    btnStartView = null;
  }
}
