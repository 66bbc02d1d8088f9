/*
 * Hooks CardSwipeQuizFragment into dagger-android. Its subcomponent builder is bound into the
 * fragment injector map with CardSwipeQuizFragment.class as the key. When the fragment is
 * injected, the class is looked up and a fresh fragment-scoped subcomponent performs member
 * injection.
 */
package com.vallenix.android.presentation.di.module.onboarding;

import androidx.fragment.app.Fragment;

import com.vallenix.android.presentation.di.scopes.FragmentScope;
import com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.CardSwipeQuizFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        OnboardingModule_ContributeCardSwipeQuizFragmentInjector.CardSwipeQuizFragmentSubcomponent.class)
public abstract class OnboardingModule_ContributeCardSwipeQuizFragmentInjector {
  private OnboardingModule_ContributeCardSwipeQuizFragmentInjector() {}

  /**
   * Binds the builder as the map value. If this module is not installed in a component, the
   * fragment has no map entry and cannot be injected through this map.
   */
  @Binds
  @IntoMap
  @FragmentKey(CardSwipeQuizFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CardSwipeQuizFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface CardSwipeQuizFragmentSubcomponent extends AndroidInjector<CardSwipeQuizFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CardSwipeQuizFragment> {}
  }
}
