/*
 * Lets FragmentCropAvaStep1 receive injected members by declaring a subcomponent for it and
 * contributing the subcomponent's builder to the fragment-keyed map of injector factories.
 */
package com.welvonor.android.presentation.di.crop.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.activities.crop.FragmentCropAvaStep1;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CropAvaModule_BindCropAvaStep1Fragment.FragmentCropAvaStep1Subcomponent.class)
public abstract class CropAvaModule_BindCropAvaStep1Fragment {
  private CropAvaModule_BindCropAvaStep1Fragment() {}

  /**
   * The map entry uses FragmentCropAvaStep1.class as its key; a duplicate key in the same
   * component prevents the graph from building.
   */
  @Binds
  @IntoMap
  @FragmentKey(FragmentCropAvaStep1.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentCropAvaStep1Subcomponent.Builder builder);

  /**
   * Objects scoped with FragmentScope inside this subcomponent live for one injected fragment
   * instance.
   */
  @FragmentScope
  @Subcomponent
  public interface FragmentCropAvaStep1Subcomponent extends AndroidInjector<FragmentCropAvaStep1> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentCropAvaStep1> {}
  }
}
