/*
 * Binds DeleteFragment's subcomponent builder into the fragment-class-keyed map of injector
 * factories, which the injection lookup uses to create a subcomponent for each fragment instance
 * and inject it.
 */
package com.welvonor.android.presentation.di.main.module.fragment.delete;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeleteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DeleteModule_BindDeleteFragment.DeleteFragmentSubcomponent.class)
public abstract class DeleteModule_BindDeleteFragment {

  private DeleteModule_BindDeleteFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(DeleteFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DeleteFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface DeleteFragmentSubcomponent extends AndroidInjector<DeleteFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeleteFragment> {}
  }
}
