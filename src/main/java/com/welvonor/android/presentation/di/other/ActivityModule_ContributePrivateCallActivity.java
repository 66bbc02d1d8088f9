/*
 * Registers PrivateCallActivity's injector: the module declares an ActivityScope subcomponent that
 * installs PrivateCallModule. It binds that subcomponent's builder into the map of activity
 * injector factories keyed by activity class.
 */
package com.welvonor.android.presentation.di.other;

import android.app.Activity;

import com.welvonor.android.presentation.di.private_call.PrivateCallModule;
import com.welvonor.android.presentation.di.scopes.ActivityScope;
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributePrivateCallActivity.PrivateCallActivitySubcomponent.class)
public abstract class ActivityModule_ContributePrivateCallActivity {

  private ActivityModule_ContributePrivateCallActivity() {
  }

  /**
   * If no parent component includes this module, the map lacks this key, and injecting
   * PrivateCallActivity fails at runtime because no factory is found.
   */
  @Binds
  @IntoMap
  @ActivityKey(PrivateCallActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrivateCallActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = {PrivateCallModule.class})
  public interface PrivateCallActivitySubcomponent extends AndroidInjector<PrivateCallActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrivateCallActivity> {}
  }
}
