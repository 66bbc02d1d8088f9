/*
 * Lets FragmentCropAvaStep2 receive injected members. The module declares a FragmentScope
 * subcomponent for it and adds that subcomponent's builder to the map of injector factories, keyed
 * by fragment class.
 */
package com.welvonor.android.presentation.di.crop.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.activities.crop.FragmentCropAvaStep2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CropAvaModule_BindCropAvaStep2Fragment.FragmentCropAvaStep2Subcomponent.class)
public abstract class CropAvaModule_BindCropAvaStep2Fragment {
  private CropAvaModule_BindCropAvaStep2Fragment() {}

  /**
   * When the injector handles a FragmentCropAvaStep2, it finds its factory through this entry; the
   * key must not appear twice in one component.
   */
  @Binds
  @IntoMap
  @FragmentKey(FragmentCropAvaStep2.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentCropAvaStep2Subcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface FragmentCropAvaStep2Subcomponent extends AndroidInjector<FragmentCropAvaStep2> {
    /**
     * A new builder and subcomponent are used for each injection, so FragmentScope objects are not
     * shared between instances.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentCropAvaStep2> {}
  }
}
