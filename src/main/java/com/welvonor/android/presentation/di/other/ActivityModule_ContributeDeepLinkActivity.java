/*
 * Registers DeeplinkActivity's injector: a subcomponent that installs DeepLinkhModule is created
 * for each injected activity, reached through the builder bound here into the activity-class-keyed
 * factory map.
 */
package com.welvonor.android.presentation.di.other;

import android.app.Activity;

import com.welvonor.android.presentation.di.deep_link.DeepLinkhModule;
import com.welvonor.android.presentation.di.scopes.ActivityScope;
import com.welvonor.android.presentation.ui.activities.splash.deeplink.DeeplinkActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeDeepLinkActivity.DeeplinkActivitySubcomponent.class)
public abstract class ActivityModule_ContributeDeepLinkActivity {

  /**
   * Dagger never instantiates this holder; only its annotations and abstract binding matter.
   */
  private ActivityModule_ContributeDeepLinkActivity() {
  }

  @Binds
  @IntoMap
  @ActivityKey(DeeplinkActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DeeplinkActivitySubcomponent.Builder builder);

  /**
   * Bindings scoped with ActivityScope are created at most once per subcomponent, so each
   * DeeplinkActivity instance gets its own copies.
   */
  @ActivityScope
  @Subcomponent(modules = {DeepLinkhModule.class})
  public interface DeeplinkActivitySubcomponent extends AndroidInjector<DeeplinkActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeeplinkActivity> {}
  }
}
