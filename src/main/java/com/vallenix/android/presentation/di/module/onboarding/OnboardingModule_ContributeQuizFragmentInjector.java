/*
 * Makes QuizFragment injectable via dagger-android. The fragment's subcomponent builder is bound
 * into the fragment injector map under QuizFragment.class, and each injection builds a fresh
 * subcomponent that fills the fragment's fields.
 */
package com.vallenix.android.presentation.di.module.onboarding;

import androidx.fragment.app.Fragment;

import com.vallenix.android.presentation.di.scopes.FragmentScope;
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.QuizFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        OnboardingModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.class)
public abstract class OnboardingModule_ContributeQuizFragmentInjector {
  private OnboardingModule_ContributeQuizFragmentInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(QuizFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(QuizFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface QuizFragmentSubcomponent extends AndroidInjector<QuizFragment> {
    /**
     * AndroidInjector.Builder seeds the QuizFragment instance before build, making the fragment
     * itself available to bindings inside this subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QuizFragment> {}
  }
}
