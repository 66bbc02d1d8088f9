/*
 * Provides member injection for TopUsersFragment: when that fragment is injected, the class-keyed
 * map entry points dagger-android at this subcomponent's builder.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.top_users.TopUsersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainModule_BindTopUsersFragmentFragment.TopUsersFragmentSubcomponent.class)
public abstract class MainModule_BindTopUsersFragmentFragment {

  /**
   * Never constructed; Dagger reads the declarations only.
   */
  private MainModule_BindTopUsersFragmentFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(TopUsersFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
          TopUsersFragmentSubcomponent.Builder builder);

  /**
   * FragmentScope lets bindings with that scope be shared within one injected fragment but not
   * across fragments.
   */
  @FragmentScope
  @Subcomponent
  public interface TopUsersFragmentSubcomponent extends AndroidInjector<TopUsersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TopUsersFragment> {}
  }
}
