/*
 * Binds the thread screen's views to fields of a ThreadActivity and routes clicks on eleven of
 * those views to its handler methods. The constructor looks up every view by id under a source
 * view: some are only stored in activity fields, some only get a click listener, and some get
 * both. The binding keeps its own reference to each clicked view so that unbind can later remove
 * the listeners. unbind clears the activity fields and those references, and it may run only once
 * per binding.
 */
package com.welvonor.android.presentation.ui.activities.thread;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonor.android.presentation.ui.views.widgets.CircleCameraView;
import com.liti.android.R;
import com.mad.emojikeyboard.keyboard.EmojiEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the field and listener links for one ThreadActivity; create it after the activity's layout
 * is set and call unbind once when the views are no longer needed.
 */
public class ThreadActivity_ViewBinding implements Unbinder {
  /**
   * Acts as the bound/unbound flag: it is non-null from construction until unbind, which sets it
   * to null and rejects any later call.
   */
  private ThreadActivity target;

  /**
   * This and the following View fields keep each view that received a click listener, because
   * unbind needs them to detach those listeners and the activity has no field for several of them.
   */
  private View sendView;

  private View attachView;

  private View videoView;

  private View startRecordView;

  private View giftsView;

  private View videoCallView;

  private View backView;

  private View moreView;

  private View profileItemView;

  private View unlockThreadView;

  private View getCoinsMessagesView;

  @UiThread
  public ThreadActivity_ViewBinding(ThreadActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreadActivity_ViewBinding(final ThreadActivity target, View source) {
    this.target = target;

    View view;
    target.mInput = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInput'", EmojiEditText.class);
    // Views that feed both a field and a listener are found once as a plain View and then cast, so
    // the same instance gets the typed field and the listener.
    view = Utils.findRequiredView(source, R.id.send, "field 'mSend' and method 'sendMessage'");
    target.mSend = Utils.castView(view, R.id.send, "field 'mSend'", ImageButton.class);
    // Kept here, apart from target.mSend, so unbind can detach the listener even after the
    // activity field has been cleared.
    sendView = view;
    // Each listener calls a method on the captured target; DebouncingOnClickListener passes clicks
    // to doClick, and target is captured when the listener is made.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, com.welvonor.android.R.id.attach, "field 'mAttach' and method 'attachBtn'");
    target.mAttach = Utils.castView(view, com.welvonor.android.R.id.attach, "field 'mAttach'", ImageButton.class);
    attachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attachBtn();
      }
    });
    view = Utils.findRequiredView(source, com.welvonor.android.R.id.video, "field 'mVideo' and method 'attachVideo'");
    target.mVideo = Utils.castView(view, com.welvonor.android.R.id.video, "field 'mVideo'", ImageButton.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attachVideo();
      }
    });
    // From here, views that only fill a field get no listener and are not tracked by the binding;
    // unbind clears only the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, com.vallenix.android.R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mProgressLayout = Utils.findRequiredView(source, com.welvonor.android.R.id.progressViewLayout, "field 'mProgressLayout'");
    target.mEmptyState = Utils.findRequiredViewAsType(source, com.welvonor.android.R.id.emptyContainer, "field 'mEmptyState'", FrameLayout.class);
    target.mNoConnection = Utils.findRequiredViewAsType(source, R.id.noConnection, "field 'mNoConnection'", LinearLayout.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, com.welvonor.android.R.id.toolbarAvatar, "field 'mAvatar'", CircleImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, com.welvonor.android.R.id.toolbarTitle, "field 'mName'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, com.welvonor.android.R.id.toolbarSubtitle, "field 'mStatus'", TextView.class);
    view = Utils.findRequiredView(source, com.welvonor.android.R.id.start_record, "field 'mStartRecord' and method 'photo'");
    // Stored untyped as View, so no cast is needed before it gets the photo listener.
    target.mStartRecord = view;
    startRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo();
      }
    });
    // The camera views bound next are plain fields; only the start_record view above carries a
    // click action among them.
    target.mCameraHolder = Utils.findRequiredView(source, com.welvonor.android.R.id.cameraHolder, "field 'mCameraHolder'");
    target.mCamera = Utils.findRequiredViewAsType(source, com.welvonor.android.R.id.camera, "field 'mCamera'", CircleCameraView.class);
    target.mCameraTime = Utils.findRequiredViewAsType(source, com.welvonor.android.R.id.cameraTime, "field 'mCameraTime'", TextView.class);
    target.mCameraPin = Utils.findRequiredView(source, com.welvonor.android.R.id.cameraPin, "field 'mCameraPin'");
    target.mCameraCurtain = Utils.findRequiredView(source, com.welvonor.android.R.id.cameraCurtain, "field 'mCameraCurtain'");
    target.mWowMatchAvatar = Utils.findRequiredViewAsType(source, com.welvonor.android.R.id.wowMatchAvatar, "field 'mWowMatchAvatar'", ImageView.class);
    target.mWowMatchSubtitle = Utils.findRequiredViewAsType(source, com.welvonor.android.R.id.wowMatchSubtitle, "field 'mWowMatchSubtitle'", TextView.class);
    target.mWowLikeMatch = Utils.findRequiredView(source, com.welvonor.android.R.id.wowLikeMatch, "field 'mWowLikeMatch'");
    target.mUnlockThreadView = Utils.findRequiredView(source, com.welvonor.android.R.id.unlockThreadLayout, "field 'mUnlockThreadView'");
    target.mTvLockedChatCoins = Utils.findRequiredViewAsType(source, com.welvonor.android.R.id.bottomText2, "field 'mTvLockedChatCoins'", TextView.class);
    target.mCoinsMessagePrice = Utils.findRequiredView(source, com.welvonor.android.R.id.coinsMessagesPrice, "field 'mCoinsMessagePrice'");
    target.mTvCoinsMessagePrice = Utils.findRequiredViewAsType(source, com.welvonor.android.R.id.tvPriceMessage, "field 'mTvCoinsMessagePrice'", TextView.class);
    target.mGetCoinsForMessage = Utils.findRequiredView(source, com.welvonor.android.R.id.getCoinsMessagesLayout, "field 'mGetCoinsForMessage'");
    // gifts has both a field (mGiftsView) and a listener, so it follows the find, store and listen
    // pattern.
    view = Utils.findRequiredView(source, R.id.gifts, "field 'mGiftsView' and method 'gifts'");
    target.mGiftsView = view;
    giftsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gifts();
      }
    });
    target.mLockedChatMessage = Utils.findRequiredView(source, com.welvonor.android.R.id.lockedChatMessage, "field 'mLockedChatMessage'");
    // From here on, views are bound only as click targets: no activity field gets them, so the
    // binding's own reference is the only handle unbind has.
    view = Utils.findRequiredView(source, com.welvonor.android.R.id.videoCall, "method 'onVideoCall'");
    videoCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onToolbarBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackClick();
      }
    });
    // The toolbar's more button forwards to onToolbarMoreClick, in the same way as the back button
    // above.
    view = Utils.findRequiredView(source, com.welvonor.android.R.id.more, "method 'onToolbarMoreClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarMoreClick();
      }
    });
    view = Utils.findRequiredView(source, com.welvonor.android.R.id.profileView, "method 'openProfile'");
    profileItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openProfile();
      }
    });
    // Tapping unlockThread calls the activity's unlockThread; the mUnlockThreadView field bound
    // earlier refers to the separate unlockThreadLayout view.
    view = Utils.findRequiredView(source, com.welvonor.android.R.id.unlockThread, "method 'unlockThread'");
    unlockThreadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unlockThread();
      }
    });
    view = Utils.findRequiredView(source, com.welvonor.android.R.id.getCoinsMessages, "method 'getCoinsMessage'");
    getCoinsMessagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCoinsMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreadActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding stops holding the activity even if a later
    // step throws.
    this.target = null;

    // Nulling each field drops the activity's references to the view tree bound in the
    // constructor.
    target.mInput = null;
    target.mSend = null;
    target.mAttach = null;
    target.mVideo = null;
    target.mRecyclerView = null;
    target.mProgressBar = null;
    target.mProgressLayout = null;
    target.mEmptyState = null;
    target.mNoConnection = null;
    target.mAvatar = null;
    target.mName = null;
    target.mStatus = null;
    target.mStartRecord = null;
    target.mCameraHolder = null;
    target.mCamera = null;
    target.mCameraTime = null;
    target.mCameraPin = null;
    target.mCameraCurtain = null;
    target.mWowMatchAvatar = null;
    target.mWowMatchSubtitle = null;
    target.mWowLikeMatch = null;
    target.mUnlockThreadView = null;
    target.mTvLockedChatCoins = null;
    target.mCoinsMessagePrice = null;
    target.mTvCoinsMessagePrice = null;
    target.mGetCoinsForMessage = null;
    target.mGiftsView = null;
    target.mLockedChatMessage = null;

    // Each anonymous listener holds the activity, so removing them from the views breaks the path
    // from the view tree back to the activity.
    sendView.setOnClickListener(null);
    sendView = null;
    attachView.setOnClickListener(null);
    attachView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    startRecordView.setOnClickListener(null);
    startRecordView = null;
    giftsView.setOnClickListener(null);
    giftsView = null;
    videoCallView.setOnClickListener(null);
    videoCallView = null;
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    profileItemView.setOnClickListener(null);
    profileItemView = null;
    unlockThreadView.setOnClickListener(null);
    unlockThreadView = null;
    getCoinsMessagesView.setOnClickListener(null);
    getCoinsMessagesView = null;
  }
}
