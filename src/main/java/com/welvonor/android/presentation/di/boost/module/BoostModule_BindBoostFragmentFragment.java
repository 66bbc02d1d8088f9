/*
 * Makes BoostFragment injectable through dagger.android by declaring a fragment-scoped
 * subcomponent and placing its builder in the map of injector factories, keyed by fragment class.
 */
package com.welvonor.android.presentation.di.boost.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.activities.boost.mvp.BoostFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BoostModule_BindBoostFragmentFragment.BoostFragmentSubcomponent.class)
public abstract class BoostModule_BindBoostFragmentFragment {
  /**
   * The module holds only abstract bindings and is never instantiated.
   */
  private BoostModule_BindBoostFragmentFragment() {}

  /**
   * The key is BoostFragment.class; if another binding in the same component uses that key, the
   * map has a duplicate key and the graph fails to build.
   */
  @Binds
  @IntoMap
  @FragmentKey(BoostFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BoostFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface BoostFragmentSubcomponent extends AndroidInjector<BoostFragment> {
    /**
     * The builder adds nothing of its own; binding it above lets the injector create a fresh
     * subcomponent for each fragment instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BoostFragment> {}
  }
}
