/*
 * Lets GiftsFragment receive injected members. The module declares a FragmentScope subcomponent
 * for it and places that subcomponent's builder into the map of fragment injector factories.
 */
package com.welvonor.android.presentation.di.container.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.gift.GiftsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragContainerModule_BindGiftsFragmentFragment.GiftsFragmentSubcomponent.class)
public abstract class FragContainerModule_BindGiftsFragmentFragment {
  private FragContainerModule_BindGiftsFragmentFragment() {}

  /**
   * Keyed by GiftsFragment.class; injecting a GiftsFragment resolves this entry and uses the
   * builder to create its subcomponent.
   */
  @Binds
  @IntoMap
  @FragmentKey(GiftsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GiftsFragmentSubcomponent.Builder builder);

  /**
   * Objects scoped with FragmentScope in this subcomponent are created once for each injected
   * GiftsFragment and are not shared.
   */
  @FragmentScope
  @Subcomponent
  public interface GiftsFragmentSubcomponent extends AndroidInjector<GiftsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GiftsFragment> {}
  }
}
