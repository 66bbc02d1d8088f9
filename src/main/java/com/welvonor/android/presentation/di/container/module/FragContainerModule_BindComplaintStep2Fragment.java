/*
 * Lets ComplaintStep2Fragment receive injected members. The module declares a subcomponent for it
 * and puts the subcomponent's builder into the map of injector factories, keyed by fragment class.
 */
package com.welvonor.android.presentation.di.container.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.complaint.ComplaintStep2Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragContainerModule_BindComplaintStep2Fragment.ComplaintStep2FragmentSubcomponent.class)
public abstract class FragContainerModule_BindComplaintStep2Fragment {
  private FragContainerModule_BindComplaintStep2Fragment() {}

  /**
   * When a ComplaintStep2Fragment is injected, the injector looks up this entry and uses the bound
   * builder to create its subcomponent.
   */
  @Binds
  @IntoMap
  @FragmentKey(ComplaintStep2Fragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ComplaintStep2FragmentSubcomponent.Builder builder);

  /**
   * Anything scoped with FragmentScope here lives as long as one subcomponent, which is one
   * injected fragment instance.
   */
  @FragmentScope
  @Subcomponent
  public interface ComplaintStep2FragmentSubcomponent extends AndroidInjector<ComplaintStep2Fragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ComplaintStep2Fragment> {}
  }
}
