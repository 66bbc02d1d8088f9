/*
 * Dagger Factory that returns the nullable String produced by OtherTagModule.bindMePageView,
 * calling the module on every get().
 */
package com.welvonor.android.presentation.di.other;

import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

public final class OtherTagModule_BindMePageViewFactory implements Factory<String> {
  /**
   * Held by reference with no value cached, so repeated get() calls repeat the module call.
   */
  private final OtherTagModule module;

  public OtherTagModule_BindMePageViewFactory(OtherTagModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public String get() {
    return provideInstance(module);
  }

  @Nullable
  public static String provideInstance(OtherTagModule module) {
    return proxyBindMePageView(module);
  }

  public static OtherTagModule_BindMePageViewFactory create(OtherTagModule module) {
    return new OtherTagModule_BindMePageViewFactory(module);
  }

  /**
   * Returns whatever the module returns, null included.
   */
  @Nullable
  public static String proxyBindMePageView(OtherTagModule instance) {
    return instance.bindMePageView();
  }
}
