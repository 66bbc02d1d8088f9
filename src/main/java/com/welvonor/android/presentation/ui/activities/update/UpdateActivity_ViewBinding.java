/*
 * Wires the click handlers declared with OnClick in UpdateActivity to their views. The constructor
 * looks up three required views under the decor view and attaches debounced listeners that call
 * update or skip. Each view is kept in a field so unbind can detach its listener and release the
 * activity.
 */
package com.welvonor.android.presentation.ui.activities.update;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonor.android.R;

public class UpdateActivity_ViewBinding implements Unbinder {
  private UpdateActivity target;

  private View view2131363304;

  private View view2131362937;

  private View view2131362441;

  @UiThread
  public UpdateActivity_ViewBinding(UpdateActivity target) {
    // The window's decor view is used as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateActivity_ViewBinding(final UpdateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the method in the message, rather than
    // leaving a null view.
    view = Utils.findRequiredView(source, R.id.update, "method 'update'");
    view2131363304 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
    view = Utils.findRequiredView(source, com.liti.android.R.id.skip, "method 'skip'");
    view2131362937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip();
      }
    });
    // A second view is bound to the same update method, so tapping either one opens the store.
    view = Utils.findRequiredView(source, com.liti.android.R.id.imageView, "method 'update'");
    view2131362441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateActivity target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131363304.setOnClickListener(null);
    view2131363304 = null;
    view2131362937.setOnClickListener(null);
    view2131362937 = null;
    view2131362441.setOnClickListener(null);
    view2131362441 = null;
  }
}
