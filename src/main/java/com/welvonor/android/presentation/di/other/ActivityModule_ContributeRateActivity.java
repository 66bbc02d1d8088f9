/*
 * Registers RateActivity in the activity injector factory map under its class; injection then
 * builds an ActivityScope subcomponent seeded with the activity.
 */
package com.welvonor.android.presentation.di.other;

import android.app.Activity;

import com.welvonor.android.presentation.di.scopes.ActivityScope;
import com.welvonor.android.presentation.ui.activities.rate.RateActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeRateActivity.RateActivitySubcomponent.class)
public abstract class ActivityModule_ContributeRateActivity {

  private ActivityModule_ContributeRateActivity() {
  }

  @Binds
  @IntoMap
  @ActivityKey(RateActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RateActivitySubcomponent.Builder builder);

  /**
   * With no modules installed, this subcomponent adds only the seeded RateActivity to what its
   * parent graph already offers.
   */
  @ActivityScope
  @Subcomponent
  public interface RateActivitySubcomponent extends AndroidInjector<RateActivity> {
    /**
     * create(activity), inherited from AndroidInjector.Builder, seeds the activity and then calls
     * build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RateActivity> {}
  }
}
