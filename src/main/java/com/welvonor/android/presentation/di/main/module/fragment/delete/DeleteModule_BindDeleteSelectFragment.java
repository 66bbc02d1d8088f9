/*
 * Registers DeleteSelectFragment in the map of fragment injector factories, so injecting that
 * fragment builds a FragmentScope subcomponent seeded with it.
 */
package com.welvonor.android.presentation.di.main.module.fragment.delete;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.di.scopes.FragmentScope;
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeleteSelectFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DeleteModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent.class)
public abstract class DeleteModule_BindDeleteSelectFragment {

  /**
   * The class is never instantiated; it exists only to carry the abstract binding.
   */
  private DeleteModule_BindDeleteSelectFragment() {}

  /**
   * The map key is the fragment's class, so a second binding for DeleteSelectFragment in the same
   * graph would collide and fail the build.
   */
  @Binds
  @IntoMap
  @FragmentKey(DeleteSelectFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DeleteSelectFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface DeleteSelectFragmentSubcomponent extends AndroidInjector<DeleteSelectFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeleteSelectFragment> {}
  }
}
