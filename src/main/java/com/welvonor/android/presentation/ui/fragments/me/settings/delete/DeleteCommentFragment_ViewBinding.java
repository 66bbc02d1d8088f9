/*
 * Binds the delete-comment screen's views after inflation: the text input, the send button, which
 * is both a field and a click target for nextBtn, and the progress view. It also wires the close
 * button's click to backBtn. Clicks are debounced through DebouncingOnClickListener. unbind nulls
 * the fragment fields, detaches both listeners, and throws if called twice.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings.delete;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liti.android.R;

public class DeleteCommentFragment_ViewBinding implements Unbinder {
  private DeleteCommentFragment target;

  private View view7f0a00d6;

  private View view7f0a00c1;

  @UiThread
  public DeleteCommentFragment_ViewBinding(final DeleteCommentFragment target, View source) {
    this.target = target;

    View view;
    target.mInput = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInput'", EditText.class);
    // One lookup serves both the mBtnNext field and the nextBtn click, so the button is fetched
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'mBtnNext' and method 'nextBtn'");
    target.mBtnNext = Utils.castView(view, R.id.btnSend, "field 'mBtnNext'", Button.class);
    view7f0a00d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextBtn();
      }
    });
    // Bound as a plain View with no cast, since the fragment only toggles its visibility.
    target.progressView = Utils.findRequiredView(source, R.id.progressView, "field 'progressView'");
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'backBtn'");
    view7f0a00c1 = view;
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
    DeleteCommentFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInput = null;
    target.mBtnNext = null;
    target.progressView = null;

    view7f0a00d6.setOnClickListener(null);
    view7f0a00d6 = null;
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
  }
}
