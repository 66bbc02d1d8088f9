/*
 * Lets ComplaintStep1Fragment receive injected members by declaring a FragmentScope subcomponent
 * for it and putting that subcomponent's builder into the fragment-keyed map of injector
 * factories.
 */
package com.welvonor.android.presentation.di.container.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.complaint.ComplaintStep1Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragContainerModule_BindComplaintStep1Fragment.ComplaintStep1FragmentSubcomponent.class)
public abstract class FragContainerModule_BindComplaintStep1Fragment {
  private FragContainerModule_BindComplaintStep1Fragment() {}

  /**
   * The map key is ComplaintStep1Fragment.class; a second entry under the same key in one
   * component stops the graph from building.
   */
  @Binds
  @IntoMap
  @FragmentKey(ComplaintStep1Fragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ComplaintStep1FragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface ComplaintStep1FragmentSubcomponent extends AndroidInjector<ComplaintStep1Fragment> {
    /**
     * Each injection request creates a new subcomponent from this builder, so scoped objects are
     * not shared between fragment instances.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ComplaintStep1Fragment> {}
  }
}
