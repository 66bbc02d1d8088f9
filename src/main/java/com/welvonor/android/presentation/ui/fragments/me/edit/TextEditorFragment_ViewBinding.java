/*
 * Connects a TextEditorFragment to its layout. The constructor looks up the symbols counter, title
 * and input views, failing if any is absent, and wires the send and ic_menu views to save() and
 * close(). unbind undoes all of it.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonor.android.R;

public class TextEditorFragment_ViewBinding implements Unbinder {
  private TextEditorFragment target;

  /**
   * Kept so unbind can remove the send view's click listener.
   */
  private View view2131362918;

  private View view2131362414;

  @UiThread
  public TextEditorFragment_ViewBinding(final TextEditorFragment target, View source) {
    this.target = target;

    View view;
    target.mSymbols = Utils.findRequiredViewAsType(source, R.id.symbols, "field 'mSymbols'", TextView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'mToolbarTitle'", TextView.class);
    target.mInput = Utils.findRequiredViewAsType(source, com.liti.android.R.id.input, "field 'mInput'", EditText.class);
    view = Utils.findRequiredView(source, com.liti.android.R.id.send, "method 'save'");
    view2131362918 = view;
    // Butterknife's debouncing listener ignores rapid repeat clicks, so a double tap does not call
    // save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_menu, "method 'close'");
    view2131362414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TextEditorFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSymbols = null;
    target.mToolbarTitle = null;
    target.mInput = null;

    view2131362918.setOnClickListener(null);
    view2131362918 = null;
    view2131362414.setOnClickListener(null);
    view2131362414 = null;
  }
}
