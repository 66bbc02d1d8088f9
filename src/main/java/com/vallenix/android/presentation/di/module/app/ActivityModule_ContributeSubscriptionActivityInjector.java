/*
 * Makes SubscriptionActivity injectable through dagger.android by declaring an ActivityScope
 * subcomponent with SubscriptionModule and binding its Builder into the injector-factory map keyed
 * by SubscriptionActivity.class.
 */
package com.vallenix.android.presentation.di.module.app;

import android.app.Activity;

import com.vallenix.android.presentation.di.module.subscription.SubscriptionModule;
import com.vallenix.android.presentation.di.scopes.ActivityScope;
import com.vallenix.android.presentation.subscription.SubscriptionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeSubscriptionActivityInjector {
  private ActivityModule_ContributeSubscriptionActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(SubscriptionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SubscriptionActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = SubscriptionModule.class)
  public interface SubscriptionActivitySubcomponent extends AndroidInjector<SubscriptionActivity> {
    /**
     * The Builder extends AndroidInjector.Builder, which takes the SubscriptionActivity instance
     * as its seed before build, so bindings in SubscriptionModule can depend on that activity.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SubscriptionActivity> {}
  }
}
