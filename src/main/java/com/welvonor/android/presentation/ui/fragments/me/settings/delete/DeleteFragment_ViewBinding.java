/*
 * Connects DeleteFragment to its inflated layout: the constructor looks up the switch field and
 * attaches click listeners that forward to backBtn, hideAccount and deleteAccount, and unbind
 * undoes both. Each clickable view is kept in a field only so unbind can detach its listener.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings.delete;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonor.android.R;

public class DeleteFragment_ViewBinding implements Unbinder {
  private DeleteFragment target;

  private View view2131362414;

  private View view2131362402;

  private View view2131362191;

  @UiThread
  public DeleteFragment_ViewBinding(final DeleteFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout, and the quoted text names
    // the field or method in that error.
    target.switchHide = Utils.findRequiredViewAsType(source, R.id.switchHide, "field 'switchHide'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.ic_menu, "method 'backBtn'");
    view2131362414 = view;
    // DebouncingOnClickListener ignores clicks that come in before the main thread has finished
    // with the previous one, so a double tap does not stack two fragments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.hideAccount, "method 'hideAccount'");
    view2131362402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteAccount, "method 'deleteAccount'");
    view2131362191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAccount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteFragment target = this.target;
    // A second unbind throws, because target is cleared at the start of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchHide = null;

    // Detaching the listeners stops the views from keeping the fragment reachable through the
    // anonymous classes that capture target.
    view2131362414.setOnClickListener(null);
    view2131362414 = null;
    view2131362402.setOnClickListener(null);
    view2131362402 = null;
    view2131362191.setOnClickListener(null);
    view2131362191 = null;
  }
}
