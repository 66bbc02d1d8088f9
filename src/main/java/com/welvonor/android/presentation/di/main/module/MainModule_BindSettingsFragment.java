/*
 * Registers SettingsFragment for dagger-android injection. The builder of a FragmentScope
 * subcomponent that installs SettingsFragmentModule is put into the fragment-injector map under
 * the SettingsFragment class. The dispatching injector uses that builder to build one subcomponent
 * per injected fragment.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.main.module.fragment.SettingsFragmentModule;
import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.me.settings.SettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_BindSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class MainModule_BindSettingsFragment {

  private MainModule_BindSettingsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
          SettingsFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent(modules = SettingsFragmentModule.class)
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {}
  }
}
