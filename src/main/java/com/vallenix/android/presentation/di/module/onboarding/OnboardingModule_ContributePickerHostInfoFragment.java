/*
 * Binds PickerInfoFragment into dagger-android's fragment injector map. The fragment's class is
 * the key, and the value is the builder of the subcomponent below. On injection, that builder
 * creates a fragment-scoped subcomponent that injects the fragment.
 */
package com.vallenix.android.presentation.di.module.onboarding;

import androidx.fragment.app.Fragment;

import com.vallenix.android.presentation.di.scopes.FragmentScope;
import com.vallenix.android.presentation.onboarding.funnel_host.picker.PickerInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        OnboardingModule_ContributePickerHostInfoFragment.PickerInfoFragmentSubcomponent.class)
public abstract class OnboardingModule_ContributePickerHostInfoFragment {
  private OnboardingModule_ContributePickerHostInfoFragment() {}

  /**
   * The map key is PickerInfoFragment.class and must not be bound twice in the graph, or Dagger
   * rejects the build.
   */
  @Binds
  @IntoMap
  @FragmentKey(PickerInfoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PickerInfoFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface PickerInfoFragmentSubcomponent extends AndroidInjector<PickerInfoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickerInfoFragment> {}
  }
}
