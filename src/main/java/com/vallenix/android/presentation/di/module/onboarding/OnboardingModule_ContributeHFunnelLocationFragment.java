/*
 * Registers HFunnelLocationFragment for dagger-android injection. A subcomponent for the fragment
 * is declared, and its builder is put into the androidx fragment injector map, keyed by
 * HFunnelLocationFragment.class. On injection, a lookup by the fragment's class returns the
 * builder, which builds the subcomponent that injects the fragment.
 */
package com.vallenix.android.presentation.di.module.onboarding;

import androidx.fragment.app.Fragment;

import com.vallenix.android.presentation.di.scopes.FragmentScope;
import com.vallenix.android.presentation.onboarding.funnel_h.location.HFunnelLocationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        OnboardingModule_ContributeHFunnelLocationFragment.HFunnelLocationFragmentSubcomponent.class)
public abstract class OnboardingModule_ContributeHFunnelLocationFragment {
  private OnboardingModule_ContributeHFunnelLocationFragment() {}

  /**
   * The key in the map must be unique; a duplicate HFunnelLocationFragment.class binding makes the
   * Dagger build fail.
   */
  @Binds
  @IntoMap
  @FragmentKey(HFunnelLocationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HFunnelLocationFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface HFunnelLocationFragmentSubcomponent extends AndroidInjector<HFunnelLocationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HFunnelLocationFragment> {}
  }
}
