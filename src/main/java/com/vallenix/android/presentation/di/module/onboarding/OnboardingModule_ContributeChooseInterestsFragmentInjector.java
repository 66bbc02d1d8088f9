/*
 * Makes ChooseInterestsFragment injectable through dagger-android's fragment injector map. The
 * fragment's class is the key, and the value is the builder of the subcomponent declared below.
 * Each injection builds a new subcomponent from it and injects the fragment's members.
 */
package com.vallenix.android.presentation.di.module.onboarding;

import androidx.fragment.app.Fragment;

import com.vallenix.android.presentation.di.scopes.FragmentScope;
import com.vallenix.android.presentation.onboarding.funnel_original.choose_interests.ChooseInterestsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        OnboardingModule_ContributeChooseInterestsFragmentInjector.ChooseInterestsFragmentSubcomponent.class)
public abstract class OnboardingModule_ContributeChooseInterestsFragmentInjector {
  /**
   * The private constructor blocks instantiation; the class only carries Dagger declarations.
   */
  private OnboardingModule_ContributeChooseInterestsFragmentInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(ChooseInterestsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChooseInterestsFragmentSubcomponent.Builder builder);

  /**
   * Scoped bindings inside this subcomponent follow FragmentScope and live only as long as the
   * subcomponent built for one fragment injection.
   */
  @FragmentScope
  @Subcomponent
  public interface ChooseInterestsFragmentSubcomponent extends AndroidInjector<ChooseInterestsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChooseInterestsFragment> {}
  }
}
