/*
 * Adds DeleteCommentFragment to the map of fragment injector factories. Without this entry,
 * injecting that fragment finds no factory for its class, and the entry appears only when a parent
 * component includes this module.
 */
package com.welvonor.android.presentation.di.main.module.fragment.delete;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeleteCommentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DeleteModule_BindDeleteCommentFragment.DeleteCommentFragmentSubcomponent.class)
public abstract class DeleteModule_BindDeleteCommentFragment {

  private DeleteModule_BindDeleteCommentFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(DeleteCommentFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DeleteCommentFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface DeleteCommentFragmentSubcomponent extends AndroidInjector<DeleteCommentFragment> {
    /**
     * AndroidInjector.Builder's create(instance) seeds the fragment and then builds, so the
     * fragment instance itself is available as a binding inside this subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeleteCommentFragment> {}
  }
}
