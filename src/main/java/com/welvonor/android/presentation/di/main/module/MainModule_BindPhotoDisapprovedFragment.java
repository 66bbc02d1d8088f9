/*
 * Registers injection for PhotoDisapprovedFragment by mapping its class to this subcomponent's
 * builder, which a dispatching injector uses to create the subcomponent and inject the fragment.
 */
package com.welvonor.android.presentation.di.main.module;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.photo.moderation.PhotoDisapprovedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainModule_BindPhotoDisapprovedFragment
        .PhotoDisapprovedFragmentSubcomponent
        .class
)
public abstract class MainModule_BindPhotoDisapprovedFragment {
  /**
   * Private so the module is never instantiated.
   */
  private MainModule_BindPhotoDisapprovedFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(PhotoDisapprovedFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
          PhotoDisapprovedFragmentSubcomponent.Builder builder);

  /**
   * FragmentScope ties any scoped binding in this subcomponent to one subcomponent instance, and a
   * new instance is created for each injection request.
   */
  @FragmentScope
  @Subcomponent
  public interface PhotoDisapprovedFragmentSubcomponent
      extends AndroidInjector<PhotoDisapprovedFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhotoDisapprovedFragment> {}
  }
}
