/*
 * Gives HFunnelQuizFragment a dagger-android injector. Its subcomponent builder is bound into the
 * fragment injector map under HFunnelQuizFragment.class, and each injection of that fragment
 * builds a new subcomponent that fills its fields.
 */
package com.vallenix.android.presentation.di.module.onboarding;

import androidx.fragment.app.Fragment;

import com.vallenix.android.presentation.di.scopes.FragmentScope;
import com.vallenix.android.presentation.onboarding.funnel_h.quiz.HFunnelQuizFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        OnboardingModule_ContributeHFunnelQuizFragment.HFunnelQuizFragmentSubcomponent.class)
public abstract class OnboardingModule_ContributeHFunnelQuizFragment {
  private OnboardingModule_ContributeHFunnelQuizFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(HFunnelQuizFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HFunnelQuizFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface HFunnelQuizFragmentSubcomponent extends AndroidInjector<HFunnelQuizFragment> {
    /**
     * The builder receives the fragment through AndroidInjector.Builder before building, so the
     * fragment is available as a binding inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HFunnelQuizFragment> {}
  }
}
