/*
 * Wires the step-two fragment's send button field and the click handlers for send, close and skip
 * to views in the inflated layout. unbind clears the field and all the listeners it set.
 */
package com.welvonor.android.presentation.ui.fragments.complaint;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liti.android.R;

public class ComplaintStep2Fragment_ViewBinding implements Unbinder {
  private ComplaintStep2Fragment target;

  private View sendView;

  private View closeView;

  private View skipView;

  @UiThread
  public ComplaintStep2Fragment_ViewBinding(final ComplaintStep2Fragment target, View source) {
    this.target = target;

    View view;
    // Send is required and serves two bindings: one lookup fills mSend and also receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'mSend' and method 'send'");
    target.mSend = Utils.castView(view, R.id.btnSend, "field 'mSend'", Button.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    // Close is optional: when the layout lacks btnClose no handler is set and closeView stays
    // null.
    view = source.findViewById(R.id.btnClose);
    if (view != null) {
      closeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.menuButton();
        }
      });
    }
    // Skip is required, so a layout without it throws at bind time.
    view = Utils.findRequiredView(source, R.id.skip, "method 'skip'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintStep2Fragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSend = null;

    // sendView and skipView are set unconditionally in the constructor, so unlike closeView they
    // need no null check here.
    sendView.setOnClickListener(null);
    sendView = null;
    if (closeView != null) {
      closeView.setOnClickListener(null);
      closeView = null;
    }
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
