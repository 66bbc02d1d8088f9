/*
 * Connects FragmentCropAvaStep2's fields and click handlers to the inflated layout, and
 * disconnects them on unbind. The constructor looks up the image and progress views and fails if
 * either is absent. It also attaches debounced click listeners to the done and toolbar buttons,
 * which forward to the fragment's handlers. The two button views are kept so unbind can detach
 * their listeners, and unbind may run only once.
 */
package com.welvonor.android.presentation.ui.activities.crop;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liti.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentCropAvaStep2_ViewBinding implements Unbinder {
  private FragmentCropAvaStep2 target;

  /**
   * The done and toolbar buttons are held only so unbind can remove their listeners.
   */
  private View view2131361989;

  private View view2131363236;

  @UiThread
  public FragmentCropAvaStep2_ViewBinding(final FragmentCropAvaStep2 target, View source) {
    this.target = target;

    View view;
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", CircleImageView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, com.vallenix.android.R.id.progressBar, "field 'mProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, com.welvonor.android.R.id.btnDone, "method 'onBtnDoneClick'");
    view2131361989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDoneClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.welvonor.android.R.id.toolbarBtn, "method 'onBackClick'");
    view2131363236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCropAvaStep2 target = this.target;
    // A second call throws here, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mProgress = null;

    view2131361989.setOnClickListener(null);
    view2131361989 = null;
    view2131363236.setOnClickListener(null);
    view2131363236 = null;
  }
}
