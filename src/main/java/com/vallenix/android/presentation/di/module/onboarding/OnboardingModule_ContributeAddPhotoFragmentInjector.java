/*
 * Lets dagger-android inject AddPhotoFragment. A subcomponent is declared for the fragment, and
 * its builder is added to the fragment injector map under AddPhotoFragment.class. Injecting an
 * AddPhotoFragment selects that builder by class and builds a subcomponent that fills the
 * fragment's fields.
 */
package com.vallenix.android.presentation.di.module.onboarding;

import androidx.fragment.app.Fragment;

import com.vallenix.android.presentation.di.scopes.FragmentScope;
import com.vallenix.android.presentation.onboarding.add_photo.AddPhotoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        OnboardingModule_ContributeAddPhotoFragmentInjector.AddPhotoFragmentSubcomponent.class)
public abstract class OnboardingModule_ContributeAddPhotoFragmentInjector {
  private OnboardingModule_ContributeAddPhotoFragmentInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(AddPhotoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddPhotoFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface AddPhotoFragmentSubcomponent extends AndroidInjector<AddPhotoFragment> {
    /**
     * AndroidInjector.Builder seeds the fragment instance before building, so bindings in this
     * subcomponent can depend on the fragment itself.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddPhotoFragment> {}
  }
}
