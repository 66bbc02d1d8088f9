/*
 * Connects DeleteQuoteFragment to its layout: no fields are bound, and each of four views gets a
 * click listener that forwards to onChanceClick, onDeactivateClick, onProceedClick or backBtn. The
 * views are kept in fields only so unbind can remove those listeners again.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings.delete;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonor.android.R;

public class DeleteQuoteFragment_ViewBinding implements Unbinder {
  private DeleteQuoteFragment target;

  private View view2131361984;

  private View view2131361988;

  private View view2131362002;

  private View view2131362414;

  @UiThread
  public DeleteQuoteFragment_ViewBinding(final DeleteQuoteFragment target, View source) {
    this.target = target;

    View view;
    // Throws if btnChance is absent from the layout; the same holds for each required lookup
    // below.
    view = Utils.findRequiredView(source, R.id.btnChance, "method 'onChanceClick'");
    view2131361984 = view;
    // Clicks that come in before the main thread has finished with the previous one are ignored,
    // so a fast double tap on a request button enqueues one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChanceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDeactive, "method 'onDeactivateClick'");
    view2131361988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeactivateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnProc, "method 'onProceedClick'");
    view2131362002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_menu, "method 'backBtn'");
    view2131362414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a second call; with no bound fields to clear, target is nulled at once without a
    // local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing each listener releases the anonymous classes that still hold the fragment.
    view2131361984.setOnClickListener(null);
    view2131361984 = null;
    view2131361988.setOnClickListener(null);
    view2131361988 = null;
    view2131362002.setOnClickListener(null);
    view2131362002 = null;
    view2131362414.setOnClickListener(null);
    view2131362414 = null;
  }
}
