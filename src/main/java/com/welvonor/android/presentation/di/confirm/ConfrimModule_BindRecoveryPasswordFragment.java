/*
 * Lets FragmentRecoveryPassword receive injected members. The module declares a subcomponent for
 * it and contributes that subcomponent's builder to the map of fragment injector factories, keyed
 * by FragmentRecoveryPassword.class.
 */
package com.welvonor.android.presentation.di.confirm;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.confirm.FragmentRecoveryPassword;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ConfrimModule_BindRecoveryPasswordFragment.FragmentRecoveryPasswordSubcomponent.class)
public abstract class ConfrimModule_BindRecoveryPasswordFragment {
  private ConfrimModule_BindRecoveryPasswordFragment() {}

  /**
   * Binds the builder as the factory for its map entry; the same fragment class must not be keyed
   * twice within one component.
   */
  @Binds
  @IntoMap
  @FragmentKey(FragmentRecoveryPassword.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentRecoveryPasswordSubcomponent.Builder builder);

  /**
   * Objects scoped with FragmentScope in this subcomponent exist once for each injected fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface FragmentRecoveryPasswordSubcomponent extends AndroidInjector<FragmentRecoveryPassword> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentRecoveryPassword> {}
  }
}
