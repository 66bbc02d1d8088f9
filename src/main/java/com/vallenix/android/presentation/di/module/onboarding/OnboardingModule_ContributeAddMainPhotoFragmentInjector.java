/*
 * Wires AddMainPhotoFragment into dagger-android injection. A subcomponent is declared for the
 * fragment, and its builder is placed in the multibound map of fragment injector factories under
 * the fragment's class. Injecting the fragment looks up that class and builds a subcomponent that
 * fills the fragment's fields.
 */
package com.vallenix.android.presentation.di.module.onboarding;

import androidx.fragment.app.Fragment;

import com.vallenix.android.presentation.di.scopes.FragmentScope;
import com.vallenix.android.presentation.onboarding.add_photo.AddMainPhotoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        OnboardingModule_ContributeAddMainPhotoFragmentInjector.AddMainPhotoFragmentSubcomponent.class)
public abstract class OnboardingModule_ContributeAddMainPhotoFragmentInjector {
  private OnboardingModule_ContributeAddMainPhotoFragmentInjector() {}

  /**
   * Map keys must be unique, so a second binding for AddMainPhotoFragment.class anywhere in the
   * graph is a Dagger build error.
   */
  @Binds
  @IntoMap
  @FragmentKey(AddMainPhotoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddMainPhotoFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface AddMainPhotoFragmentSubcomponent extends AndroidInjector<AddMainPhotoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddMainPhotoFragment> {}
  }
}
