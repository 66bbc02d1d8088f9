/*
 * Connects SplashActivity's view fields to views in its layout and wires the retry button's clicks
 * to onRetryConnectionClick; unbind undoes each of these steps. The one-argument constructor
 * searches the window's decor view, while the two-argument one searches the root it is given.
 */
package com.welvonor.android.presentation.ui.activities.splash;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liti.android.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View btnRetryView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing, so a layout that lacks any of these views fails
    // as soon as it is bound.
    target.mNoConnection = Utils.findRequiredView(source, R.id.noConnection, "field 'mNoConnection'");
    view = Utils.findRequiredView(source, com.welvonor.android.R.id.btnRetry, "field 'mBtnRetry' and method 'onRetryConnectionClick'");
    target.mBtnRetry = Utils.castView(view, com.welvonor.android.R.id.btnRetry, "field 'mBtnRetry'", Button.class);
    btnRetryView = view;
    // The debouncing listener ignores a click that follows too closely after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryConnectionClick();
      }
    });
    target.mViewRoot = Utils.findRequiredView(source, R.id.root, "field 'mViewRoot'");
    target.image = Utils.findRequiredView(source, com.facebook.R.id.image, "field 'image'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoConnection = null;
    target.mBtnRetry = null;
    target.mViewRoot = null;
    target.image = null;

    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
  }
}
