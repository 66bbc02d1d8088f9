/*
 * Connects HFunnelSearchResultFragment to dagger-android injection. A subcomponent is declared for
 * the fragment, and its builder is stored in the fragment injector map with the fragment class as
 * the key. When the fragment is injected, the lookup by class picks this builder and a new
 * fragment-scoped subcomponent injects its members.
 */
package com.vallenix.android.presentation.di.module.onboarding;

import androidx.fragment.app.Fragment;

import com.vallenix.android.presentation.di.scopes.FragmentScope;
import com.vallenix.android.presentation.onboarding.funnel_h.search_result.HFunnelSearchResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        OnboardingModule_ContributeHFunnelSearchResultFragment.HFunnelSearchResultFragmentSubcomponent.class)
public abstract class OnboardingModule_ContributeHFunnelSearchResultFragment {
  /**
   * The private constructor keeps the module abstract-only; Dagger never creates an instance of
   * it.
   */
  private OnboardingModule_ContributeHFunnelSearchResultFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(HFunnelSearchResultFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HFunnelSearchResultFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface HFunnelSearchResultFragmentSubcomponent extends AndroidInjector<HFunnelSearchResultFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HFunnelSearchResultFragment> {}
  }
}
