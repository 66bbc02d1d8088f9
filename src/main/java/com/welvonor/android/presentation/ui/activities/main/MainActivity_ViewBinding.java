/*
 * Looks up three views by id, stores them in MainActivity fields, and clears them in unbind. A
 * view that is missing or has another type makes the lookup throw, naming the field in the
 * message. unbind nulls its own target first, so a second call throws instead of clearing twice.
 */
package com.welvonor.android.presentation.ui.activities.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.android.R;
import com.welvonor.android.presentation.ui.activities.main.view.ScrollGestureContainerView;
import com.welvonor.android.presentation.ui.views.widgets.DisableScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", DisableScrollViewPager.class);
    target.mProfileContainer = Utils.findRequiredViewAsType(source, R.id.profileContainer, "field 'mProfileContainer'", FrameLayout.class);
    target.mScrollGestureContainer = Utils.findRequiredViewAsType(source, R.id.scrollGestureContainer, "field 'mScrollGestureContainer'", ScrollGestureContainerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // This guard makes unbind usable once per binding. After the first call, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mProfileContainer = null;
    target.mScrollGestureContainer = null;
  }
}
