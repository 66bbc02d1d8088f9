/*
 * Binds the deactivate-account screen's two buttons. A debounced click on "active" calls
 * hideAccount, and one on "logout" calls logOut. Each view is kept so unbind can clear its
 * listener, and unbind may run only once.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings.delete;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallenix.android.R;

public class DeactivateAccountFragment_ViewBinding implements Unbinder {
  private DeactivateAccountFragment target;

  /**
   * The "active" button, kept only so unbind can remove its listener.
   */
  private View view7f0a0051;

  /**
   * The logout button, kept for the same reason.
   */
  private View view7f0a0322;

  @UiThread
  public DeactivateAccountFragment_ViewBinding(final DeactivateAccountFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.active, "method 'hideAccount'");
    view7f0a0051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideAccount();
      }
    });
    view = Utils.findRequiredView(source, com.welvonor.android.R.id.logout, "method 'logOut'");
    view7f0a0322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logOut();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means bindings were already cleared; the second call throws instead of
    // dereferencing nulled views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    view7f0a0051.setOnClickListener(null);
    view7f0a0051 = null;
    view7f0a0322.setOnClickListener(null);
    view7f0a0322 = null;
  }
}
