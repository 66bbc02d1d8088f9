/*
 * Supplies AnimSpecialTimer objects, which need no dependencies. create() always returns the one
 * shared factory in INSTANCE, while get(), provideInstance and newAnimSpecialTimer each build a
 * new timer on every call.
 */
package com.vallenix.android.presentation.subscription.anim_special;

import dagger.internal.Factory;

public final class AnimSpecialTimer_Factory implements Factory<AnimSpecialTimer> {
  private static final AnimSpecialTimer_Factory INSTANCE = new AnimSpecialTimer_Factory();

  @Override
  public AnimSpecialTimer get() {
    return provideInstance();
  }

  public static AnimSpecialTimer provideInstance() {
    return new AnimSpecialTimer();
  }

  public static AnimSpecialTimer_Factory create() {
    return INSTANCE;
  }

  public static AnimSpecialTimer newAnimSpecialTimer() {
    return new AnimSpecialTimer();
  }
}
