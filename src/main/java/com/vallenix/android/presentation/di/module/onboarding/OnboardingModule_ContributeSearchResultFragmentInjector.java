/*
 * Registers SearchResultFragment for dagger-android injection. A subcomponent is declared for the
 * fragment, and its builder is added to the androidx fragment injector map with
 * SearchResultFragment.class as the key. Injecting the fragment looks up that key and builds a
 * subcomponent that injects the fragment's members.
 */
package com.vallenix.android.presentation.di.module.onboarding;

import androidx.fragment.app.Fragment;

import com.vallenix.android.presentation.di.scopes.FragmentScope;
import com.vallenix.android.presentation.onboarding.funnel_original.search_result.SearchResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        OnboardingModule_ContributeSearchResultFragmentInjector.SearchResultFragmentSubcomponent.class)
public abstract class OnboardingModule_ContributeSearchResultFragmentInjector {
  private OnboardingModule_ContributeSearchResultFragmentInjector() {}

  /**
   * Without this entry in an installed module, no injector factory exists for
   * SearchResultFragment, and the map lookup finds nothing.
   */
  @Binds
  @IntoMap
  @FragmentKey(SearchResultFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchResultFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface SearchResultFragmentSubcomponent extends AndroidInjector<SearchResultFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchResultFragment> {}
  }
}
