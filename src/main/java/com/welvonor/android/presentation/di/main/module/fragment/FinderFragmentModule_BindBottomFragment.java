/*
 * Makes BottomBoostTimerDialog injectable through the fragment-injector map, keyed by the dialog
 * class, with a new subcomponent built for each injection.
 */
package com.welvonor.android.presentation.di.main.module.fragment;

import androidx.fragment.app.Fragment;

import com.welvonor.android.presentation.ui.activities.boost.bottom_sheet.BottomBoostTimerDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FinderFragmentModule_BindBottomFragment.BottomBoostTimerDialogSubcomponent.class)
public abstract class FinderFragmentModule_BindBottomFragment {

  private FinderFragmentModule_BindBottomFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(BottomBoostTimerDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
          BottomBoostTimerDialogSubcomponent.Builder builder);

  /**
   * This subcomponent carries no scope annotation, so no scoped binding can be installed in it,
   * and each request for an unscoped type yields a new instance.
   */
  @Subcomponent
  public interface BottomBoostTimerDialogSubcomponent extends AndroidInjector<BottomBoostTimerDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BottomBoostTimerDialog> {}
  }
}
