/*
 * Butter Knife binding for VideoViewFragment. The constructor looks up the player and error views
 * in the inflated layout, throws if either is missing, and sends btnBack clicks to onBackClicked.
 * unbind undoes each of these steps and may run only once.
 */
package com.welvonor.android.presentation.ui.fragments.videoview;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.liti.android.R;

public class VideoViewFragment_ViewBinding implements Unbinder {
  private VideoViewFragment target;

  private View btnBackView;

  @UiThread
  public VideoViewFragment_ViewBinding(final VideoViewFragment target, View source) {
    this.target = target;

    View view;
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'mPlayerView'", PlayerView.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'mErrorView'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.welvonor.android.R.id.btnBack, "method 'onBackClicked'");
    btnBackView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so one
    // tap does not run onBackClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoViewFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayerView = null;
    target.mErrorView = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
