/*
 * Registers AddMainPhotoModerationFragment for dagger-android injection. Its builder is bound,
 * keyed by the fragment class, into the map of androidx fragment injector factories. On injection,
 * that entry creates a fragment-scoped subcomponent, and the subcomponent injects the fragment's
 * members.
 */
package com.vallenix.android.presentation.di.module.onboarding;

import androidx.fragment.app.Fragment;

import com.vallenix.android.presentation.di.scopes.FragmentScope;
import com.vallenix.android.presentation.onboarding.funnel_host.photo.AddMainPhotoModerationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        OnboardingModule_ContributeAddMainPhotoModerationFragmentInjector.AddMainPhotoModerationFragmentSubcomponent.class)
public abstract class OnboardingModule_ContributeAddMainPhotoModerationFragmentInjector {
  /**
   * Private so the module is never instantiated; Dagger reads only its abstract binding and
   * subcomponent declaration.
   */
  private OnboardingModule_ContributeAddMainPhotoModerationFragmentInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(AddMainPhotoModerationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddMainPhotoModerationFragmentSubcomponent.Builder builder);

  /**
   * FragmentScope ties scoped objects to one subcomponent, and each injection builds its own, so
   * scoped objects are not shared across fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface AddMainPhotoModerationFragmentSubcomponent extends AndroidInjector<AddMainPhotoModerationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddMainPhotoModerationFragment> {}
  }
}
