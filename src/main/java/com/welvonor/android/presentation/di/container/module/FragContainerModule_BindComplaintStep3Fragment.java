/*
 * Lets ComplaintStep3Fragment receive injected members by declaring a subcomponent for it and
 * adding that subcomponent's builder to the map of injector factories under the key
 * ComplaintStep3Fragment.class.
 */
package com.welvonor.android.presentation.di.container.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.complaint.ComplaintStep3Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragContainerModule_BindComplaintStep3Fragment.ComplaintStep3FragmentSubcomponent.class)
public abstract class FragContainerModule_BindComplaintStep3Fragment {
  private FragContainerModule_BindComplaintStep3Fragment() {}

  /**
   * The key must be unique within the component; binding the same fragment class twice makes the
   * map contain a duplicate and the build fails.
   */
  @Binds
  @IntoMap
  @FragmentKey(ComplaintStep3Fragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ComplaintStep3FragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface ComplaintStep3FragmentSubcomponent extends AndroidInjector<ComplaintStep3Fragment> {
    /**
     * The builder inherits all of its behaviour; the injector gets a new one for each fragment it
     * injects.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ComplaintStep3Fragment> {}
  }
}
