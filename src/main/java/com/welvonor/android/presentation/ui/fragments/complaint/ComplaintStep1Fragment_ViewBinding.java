/*
 * Sets the step-one fragment's checkbox and list fields from the inflated layout and sends clicks
 * on the menu icon to menuButton. unbind reverses this, so the fragment keeps no views after
 * teardown.
 */
package com.welvonor.android.presentation.ui.fragments.complaint;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonor.android.R;

public class ComplaintStep1Fragment_ViewBinding implements Unbinder {
  private ComplaintStep1Fragment target;

  private View icMenuView;

  @UiThread
  public ComplaintStep1Fragment_ViewBinding(final ComplaintStep1Fragment target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent or the view has another type, so a layout without
    // the checkbox or list fails at bind time.
    target.mBlock = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'mBlock'", AppCompatCheckBox.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, com.liti.android.R.id.list, "field 'mRecycleView'", RecyclerView.class);
    View view;
    // The menu icon is optional: when the layout lacks it, no listener is set and icMenuView stays
    // null, which unbind checks.
    view = source.findViewById(R.id.ic_menu);
    if (view != null) {
      icMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.menuButton();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintStep1Fragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBlock = null;
    target.mRecycleView = null;

    if (icMenuView != null) {
      icMenuView.setOnClickListener(null);
      icMenuView = null;
    }
  }
}
