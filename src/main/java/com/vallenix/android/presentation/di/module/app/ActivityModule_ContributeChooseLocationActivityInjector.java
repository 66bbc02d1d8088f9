/*
 * Registers ChooseLocationActivity with dagger.android. The module declares an activity-scoped
 * subcomponent built with LocationModule and binds that subcomponent's Builder into the map of
 * injector factories keyed by activity class. When the activity is injected, the lookup by
 * ChooseLocationActivity.class finds this Builder, which creates the subcomponent that fills the
 * activity's fields.
 */
package com.vallenix.android.presentation.di.module.app;

import android.app.Activity;

import com.vallenix.android.presentation.choose_location.ChooseLocationActivity;
import com.vallenix.android.presentation.di.module.location.LocationModule;
import com.vallenix.android.presentation.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityModule_ContributeChooseLocationActivityInjector.ChooseLocationActivitySubcomponent
            .class
)
public abstract class ActivityModule_ContributeChooseLocationActivityInjector {
  /**
   * The private constructor keeps this abstract module from being instantiated; Dagger only reads
   * its annotations.
   */
  private ActivityModule_ContributeChooseLocationActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(ChooseLocationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(ChooseLocationActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = LocationModule.class)
  public interface ChooseLocationActivitySubcomponent
      extends AndroidInjector<ChooseLocationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChooseLocationActivity> {}
  }
}
