/*
 * Supplies VideoChatMessageAdapterTimer objects through the no-argument constructor. The factory
 * itself is one shared instance, but get() and both static builders construct a new timer on every
 * call.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.adapter;

import dagger.internal.Factory;

public final class VideoChatMessageAdapterTimer_Factory implements Factory<VideoChatMessageAdapterTimer> {
  private static final VideoChatMessageAdapterTimer_Factory INSTANCE = new VideoChatMessageAdapterTimer_Factory();

  @Override
  public VideoChatMessageAdapterTimer get() {
    return provideInstance();
  }

  public static VideoChatMessageAdapterTimer provideInstance() {
    return new VideoChatMessageAdapterTimer();
  }

  public static VideoChatMessageAdapterTimer_Factory create() {
    return INSTANCE;
  }

  public static VideoChatMessageAdapterTimer newVideoChatMessageAdapterTimer() {
    return new VideoChatMessageAdapterTimer();
  }
}
