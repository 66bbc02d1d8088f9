/*
 * Supplies CallAcceptTimer objects to Dagger; the timer takes no dependencies, so one shared
 * factory serves all callers, while get, provideInstance and newCallAcceptTimer each build a new
 * timer.
 */
package com.welvonor.android.presentation.ui.activities.private_call.util;

import dagger.internal.Factory;

public final class CallAcceptTimer_Factory implements Factory<CallAcceptTimer> {
  private static final CallAcceptTimer_Factory INSTANCE = new CallAcceptTimer_Factory();

  @Override
  public CallAcceptTimer get() {
    return provideInstance();
  }

  public static CallAcceptTimer provideInstance() {
    return new CallAcceptTimer();
  }

  public static CallAcceptTimer_Factory create() {
    return INSTANCE;
  }

  public static CallAcceptTimer newCallAcceptTimer() {
    return new CallAcceptTimer();
  }
}
