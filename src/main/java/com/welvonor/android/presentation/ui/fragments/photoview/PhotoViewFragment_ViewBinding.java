/*
 * Attaches the photo viewer's pager, avatar and delete views to the fragment and routes four views
 * to its avatar, delete, close and more methods through debouncing listeners. Every lookup is
 * required, so a missing id fails at construction. unbind clears the three fields and the four
 * listeners, and it throws on a second call.
 */
package com.welvonor.android.presentation.ui.fragments.photoview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonor.android.R;

public class PhotoViewFragment_ViewBinding implements Unbinder {
  private PhotoViewFragment target;

  private View avatarClickView;
  private View deleteClickView;
  private View icMenuClickView;
  private View icMoreClickView;

  @UiThread
  public PhotoViewFragment_ViewBinding(final PhotoViewFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pageView, "field 'mViewPager'", ViewPager.class);
    // This view becomes both a field and a click target, so it is stored in avatar and in
    // avatarClickView.
    view = Utils.findRequiredView(source, com.liti.android.R.id.avatar, "field 'avatar' and method 'avatar'");
    target.avatar = view;
    avatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatar();
      }
    });
    view = Utils.findRequiredView(source, com.liti.android.R.id.delete, "field 'delete' and method 'delete'");
    target.delete = view;
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    // ic_menu and ic_more only receive handlers, so their views are kept just for unbind.
    view = Utils.findRequiredView(source, R.id.ic_menu, "method 'close'");
    icMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_more, "method 'more'");
    icMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind throw.
    this.target = null;

    target.mViewPager = null;
    target.avatar = null;
    target.delete = null;

    // Each listener captures the fragment, so removing them keeps the views from holding it after
    // unbind.
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    icMenuClickView.setOnClickListener(null);
    icMenuClickView = null;
    icMoreClickView.setOnClickListener(null);
    icMoreClickView = null;
  }
}
