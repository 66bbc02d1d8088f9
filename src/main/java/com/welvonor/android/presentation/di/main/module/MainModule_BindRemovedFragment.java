/*
 * Binds RemovedFragment into the dagger-android fragment-injector map, keyed by its class, so
 * injecting a RemovedFragment routes to this subcomponent.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.RemovedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_BindRemovedFragment.RemovedFragmentSubcomponent.class)
public abstract class MainModule_BindRemovedFragment {

  /**
   * Not instantiable; the module has only abstract bindings.
   */
  private MainModule_BindRemovedFragment() {}

  /**
   * The key must match the fragment's runtime class; a subclass of RemovedFragment is not found
   * through this entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(RemovedFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
          RemovedFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface RemovedFragmentSubcomponent extends AndroidInjector<RemovedFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RemovedFragment> {}
  }
}
