/*
 * Connects NotificationsFragment to its layout. The constructor looks up each required view by id
 * and stores five of them in the fragment's SwitchCompat fields. It attaches checked-change
 * listeners to seven switches, each forwarding to onSwitchesChecked, and a debounced click
 * listener on toolbarBtn that forwards to onToolbarBackClick. Each listened view is also kept in a
 * view7f… field so that unbind can detach its listener. unbind clears the fragment fields and
 * those references, and a second call throws.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings.notifications;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonor.android.R;

public class NotificationsFragment_ViewBinding implements Unbinder {
  /**
   * A non-null target means the bindings are live. unbind sets it to null, and that null is what
   * later unbind calls check.
   */
  private NotificationsFragment target;

  /**
   * Each of the eight view fields is kept only so unbind can remove the listener it attached.
   */
  private View view7f0a0402;

  private View view7f0a04cb;

  private View view7f0a04c9;

  private View view7f0a04ca;

  private View view7f0a04c8;

  private View view7f0a04cd;

  private View view7f0a04c6;

  private View view7f0a05a4;

  @UiThread
  public NotificationsFragment_ViewBinding(final NotificationsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pushGeneral, "field 'mSwitchPushGeneral' and method 'onSwitchesChecked'");
    // castView checks that the view really is a SwitchCompat and names the field in its error if
    // it is not.
    target.mSwitchPushGeneral = Utils.castView(view, R.id.pushGeneral, "field 'mSwitchPushGeneral'", SwitchCompat.class);
    view7f0a0402 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onSwitchesChecked(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchMutuals, "field 'mSwitchMutual' and method 'onSwitchesChecked'");
    target.mSwitchMutual = Utils.castView(view, R.id.switchMutuals, "field 'mSwitchMutual'", SwitchCompat.class);
    view7f0a04cb = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onSwitchesChecked(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchLikes, "field 'mSwitchLikes' and method 'onSwitchesChecked'");
    target.mSwitchLikes = Utils.castView(view, R.id.switchLikes, "field 'mSwitchLikes'", SwitchCompat.class);
    view7f0a04c9 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onSwitchesChecked(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchMessages, "field 'mSwitchMessages' and method 'onSwitchesChecked'");
    target.mSwitchMessages = Utils.castView(view, R.id.switchMessages, "field 'mSwitchMessages'", SwitchCompat.class);
    view7f0a04ca = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onSwitchesChecked(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchInApp, "field 'mSwitchInApp' and method 'onSwitchesChecked'");
    target.mSwitchInApp = Utils.castView(view, R.id.switchInApp, "field 'mSwitchInApp'", SwitchCompat.class);
    view7f0a04c8 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onSwitchesChecked(button, isChecked);
      }
    });
    // switchReminder and switchEmail are only listened to and are not stored in the fragment. The
    // cast to CompoundButton requires those views to be compound buttons in the layout.
    view = Utils.findRequiredView(source, R.id.switchReminder, "method 'onSwitchesChecked'");
    view7f0a04cd = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onSwitchesChecked(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchEmail, "method 'onSwitchesChecked'");
    view7f0a04c6 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onSwitchesChecked(button, isChecked);
      }
    });
    // Only setOnClickListener is needed here, so toolbarBtn can be any View.
    view = Utils.findRequiredView(source, R.id.toolbarBtn, "method 'onToolbarBackClick'");
    view7f0a05a4 = view;
    // The debouncing listener drops a click that follows another one too closely, so a quick
    // double tap calls onToolbarBackClick once instead of running the close path twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolbarBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsFragment target = this.target;
    // Calling unbind twice throws here rather than removing listeners from views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views after its layout is gone. The
    // fragment must not touch these switches after unbind.
    target.mSwitchPushGeneral = null;
    target.mSwitchMutual = null;
    target.mSwitchLikes = null;
    target.mSwitchMessages = null;
    target.mSwitchInApp = null;

    ((CompoundButton) view7f0a0402).setOnCheckedChangeListener(null);
    // Each view reference is dropped only after its listener is removed, because this field is the
    // only handle left to that view.
    view7f0a0402 = null;
    ((CompoundButton) view7f0a04cb).setOnCheckedChangeListener(null);
    view7f0a04cb = null;
    ((CompoundButton) view7f0a04c9).setOnCheckedChangeListener(null);
    view7f0a04c9 = null;
    ((CompoundButton) view7f0a04ca).setOnCheckedChangeListener(null);
    view7f0a04ca = null;
    ((CompoundButton) view7f0a04c8).setOnCheckedChangeListener(null);
    view7f0a04c8 = null;
    ((CompoundButton) view7f0a04cd).setOnCheckedChangeListener(null);
    view7f0a04cd = null;
    ((CompoundButton) view7f0a04c6).setOnCheckedChangeListener(null);
    view7f0a04c6 = null;
    // The toolbar button loses its click listener like the switches, so a late click can no longer
    // reach a fragment that has been unbound.
    view7f0a05a4.setOnClickListener(null);
    view7f0a05a4 = null;
  }
}
