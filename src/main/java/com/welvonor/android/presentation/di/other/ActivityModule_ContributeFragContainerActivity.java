/*
 * Registers FragmentContainerActivity with the activity injector: its builder is keyed by the
 * activity class in the factory map. Each injection builds an ActivityScope subcomponent that
 * installs FragContainerModule.
 */
package com.welvonor.android.presentation.di.other;

import android.app.Activity;

import com.welvonor.android.presentation.di.container.module.FragContainerModule;
import com.welvonor.android.presentation.di.scopes.ActivityScope;
import com.welvonor.android.presentation.ui.activities.FragmentContainerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeFragContainerActivity.FragmentContainerActivitySubcomponent.class)
public abstract class ActivityModule_ContributeFragContainerActivity {

  /**
   * The private constructor keeps this binding holder from being instantiated.
   */
  private ActivityModule_ContributeFragContainerActivity() {
  }

  @Binds
  @IntoMap
  @ActivityKey(FragmentContainerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FragmentContainerActivitySubcomponent.Builder builder);

  /**
   * The seeded FragmentContainerActivity instance is itself a binding here, so FragContainerModule
   * can request it as a dependency.
   */
  @ActivityScope
  @Subcomponent(modules = {FragContainerModule.class})
  public interface FragmentContainerActivitySubcomponent extends AndroidInjector<FragmentContainerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentContainerActivity> {}
  }
}
