/*
 * Hooks LoginActivity into dagger.android injection by declaring an ActivityScope subcomponent
 * that uses LoginModule and binding its Builder into the injector-factory map under
 * LoginActivity.class.
 */
package com.vallenix.android.presentation.di.module.app;

import android.app.Activity;

import com.vallenix.android.presentation.di.module.login.LoginModule;
import com.vallenix.android.presentation.di.scopes.ActivityScope;
import com.vallenix.android.presentation.login.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeLoginActivityInjector {
  private ActivityModule_ContributeLoginActivityInjector() {}

  /**
   * The ActivityKey must match the activity's class exactly, because the map is looked up by that
   * key; a second binding with the LoginActivity key elsewhere would make the Dagger graph fail to
   * build.
   */
  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = LoginModule.class)
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
