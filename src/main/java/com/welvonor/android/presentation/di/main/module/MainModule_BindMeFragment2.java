/*
 * Registers a Dagger subcomponent that injects MeFragment2: the binding below puts its builder
 * into the fragment-injector map under the MeFragment2 class key, so a dispatching injector can
 * find that builder when the fragment asks to be injected.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.me.MeFragment2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_BindMeFragment2.MeFragment2Subcomponent.class)
public abstract class MainModule_BindMeFragment2 {

  /**
   * Private so the module is never instantiated; Dagger uses only the abstract binding.
   */
  private MainModule_BindMeFragment2() {}

  @Binds
  @IntoMap
  @FragmentKey(MeFragment2.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
          MeFragment2Subcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface MeFragment2Subcomponent extends AndroidInjector<MeFragment2> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MeFragment2> {}
  }
}
