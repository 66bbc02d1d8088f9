/*
 * Attaches the pager field and routes clicks on the ic_menu view to close$app_userRelease through
 * a debouncing listener. unbind clears the field and the listener, and it throws if it is called a
 * second time.
 */
package com.welvonor.android.presentation.ui.fragments.photoview;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonor.android.R;

public final class InstagramPhotoView_ViewBinding implements Unbinder {
  private InstagramPhotoView target;

  /**
   * Kept only so unbind can remove the listener, because no field holds this view.
   */
  private View icMenuClickView;

  @UiThread
  public InstagramPhotoView_ViewBinding(final InstagramPhotoView target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pageView, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ic_menu, "method 'close$app_userRelease'");
    icMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close$app_userRelease();
      }
    });
  }

  @Override
  public void unbind() {
    InstagramPhotoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;

    // The listener captures the target, so it is detached before the reference is dropped.
    icMenuClickView.setOnClickListener(null);
    icMenuClickView = null;
  }
}
