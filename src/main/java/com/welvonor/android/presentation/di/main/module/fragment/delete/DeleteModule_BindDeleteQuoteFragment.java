/*
 * Makes DeleteQuoteFragment injectable through dagger-android: the subcomponent below is
 * registered with this module, and its builder is keyed by the fragment class in the multibound
 * factory map.
 */
package com.welvonor.android.presentation.di.main.module.fragment.delete;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeleteQuoteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DeleteModule_BindDeleteQuoteFragment.DeleteQuoteFragmentSubcomponent.class)
public abstract class DeleteModule_BindDeleteQuoteFragment {

  private DeleteModule_BindDeleteQuoteFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(DeleteQuoteFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DeleteQuoteFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface DeleteQuoteFragmentSubcomponent extends AndroidInjector<DeleteQuoteFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeleteQuoteFragment> {}
  }
}
