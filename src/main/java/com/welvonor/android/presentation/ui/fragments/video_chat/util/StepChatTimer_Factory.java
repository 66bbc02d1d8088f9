/*
 * Dagger factory whose create() hands back one shared factory instance, while get, provideInstance
 * and newStepChatTimer each build a new StepChatTimer through its no-argument constructor.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.util;

import dagger.internal.Factory;

public final class StepChatTimer_Factory implements Factory<StepChatTimer> {
  private static final StepChatTimer_Factory INSTANCE = new StepChatTimer_Factory();

  @Override
  public StepChatTimer get() {
    return provideInstance();
  }

  public static StepChatTimer provideInstance() {
    return new StepChatTimer();
  }

  public static StepChatTimer_Factory create() {
    return INSTANCE;
  }

  public static StepChatTimer newStepChatTimer() {
    return new StepChatTimer();
  }
}
