/*
 * Wires OnboardingActivity into dagger.android. An ActivityScope subcomponent built from
 * OnboardingModule is declared here, and its Builder is bound into the multibound map of injector
 * factories under OnboardingActivity.class.
 */
package com.vallenix.android.presentation.di.module.app;

import android.app.Activity;

import com.vallenix.android.presentation.di.module.onboarding.OnboardingModule;
import com.vallenix.android.presentation.di.scopes.ActivityScope;
import com.vallenix.android.presentation.onboarding.OnboardingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityModule_ContributeOnboardingActivityInjector.OnboardingActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeOnboardingActivityInjector {
  private ActivityModule_ContributeOnboardingActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(OnboardingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      OnboardingActivitySubcomponent.Builder builder);

  /**
   * Objects marked ActivityScope in OnboardingModule live as long as one subcomponent, and each
   * injection builds a new subcomponent, so each injected OnboardingActivity gets its own set of
   * them.
   */
  @ActivityScope
  @Subcomponent(modules = OnboardingModule.class)
  public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnboardingActivity> {}
  }
}
