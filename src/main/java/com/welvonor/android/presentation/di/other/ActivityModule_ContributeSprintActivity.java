/*
 * Registers SprintActivity's injector: the builder below is bound into the map of activity
 * injector factories keyed by activity class. Each injection builds an ActivityScope subcomponent
 * that installs SprintModule.
 */
package com.welvonor.android.presentation.di.other;

import android.app.Activity;

import com.welvonor.android.presentation.di.scopes.ActivityScope;
import com.welvonor.android.presentation.di.sprint.SprintModule;
import com.welvonor.android.presentation.ui.activities.sprint.SprintActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeSprintActivity.SprintActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSprintActivity {

  private ActivityModule_ContributeSprintActivity() {
  }

  @Binds
  @IntoMap
  @ActivityKey(SprintActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SprintActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = {SprintModule.class})
  public interface SprintActivitySubcomponent extends AndroidInjector<SprintActivity> {
    // The abstract builder inherits seedInstance and build from AndroidInjector.Builder;
    // create(activity) calls both, in that order.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SprintActivity> {}
  }
}
