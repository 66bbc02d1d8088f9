/*
 * Registers HostInfoFragment with dagger-android. Its subcomponent builder goes into the fragment
 * injector map keyed by HostInfoFragment.class. Injecting the fragment finds the builder by class
 * and builds a subcomponent that injects the fragment's fields.
 */
package com.vallenix.android.presentation.di.module.onboarding;

import androidx.fragment.app.Fragment;

import com.vallenix.android.presentation.di.scopes.FragmentScope;
import com.vallenix.android.presentation.onboarding.funnel_host.HostInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        OnboardingModule_ContributeHostInfoFragment.HostInfoFragmentSubcomponent.class)
public abstract class OnboardingModule_ContributeHostInfoFragment {
  private OnboardingModule_ContributeHostInfoFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(HostInfoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HostInfoFragmentSubcomponent.Builder builder);

  /**
   * FragmentScope limits scoped objects to the subcomponent of a single injection, so each
   * HostInfoFragment instance gets its own.
   */
  @FragmentScope
  @Subcomponent
  public interface HostInfoFragmentSubcomponent extends AndroidInjector<HostInfoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HostInfoFragment> {}
  }
}
