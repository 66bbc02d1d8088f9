/*
 * Connects an InviteFragment to its inflated layout. The constructor finds the text view and the
 * two buttons, keeps the buttons, and sends their clicks to the fragment's handlers through
 * debouncing listeners. unbind undoes this once, clearing the text field and both listeners;
 * calling it again throws IllegalStateException.
 */
package com.welvonor.android.presentation.ui.fragments.me.invite;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonor.android.R;

public class InviteFragment_ViewBinding implements Unbinder {
  private InviteFragment target;

  /**
   * Kept so unbind can detach the toolbar button's listener.
   */
  private View view2131363236;

  /**
   * Kept so unbind can detach the others button's listener.
   */
  private View view2131361999;

  @UiThread
  public InviteFragment_ViewBinding(final InviteFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the layout lacks the id, naming the field or method in the
    // message.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbarBtn, "method 'onToolbarBackClick'");
    view2131363236 = view;
    // The debouncing listener drops a quick repeat click, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOthers, "method 'onInviteOthersClick'");
    view2131361999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteOthersClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFragment target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of touching the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;

    view2131363236.setOnClickListener(null);
    view2131363236 = null;
    view2131361999.setOnClickListener(null);
    view2131361999 = null;
  }
}
