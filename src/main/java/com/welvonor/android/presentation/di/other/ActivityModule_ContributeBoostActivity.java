/*
 * Registers BoostActivity with the activity injector: its builder is bound into the map of
 * activity injector factories keyed by activity class. The subcomponent that builder makes is
 * ActivityScope and installs BoostModule.
 */
package com.welvonor.android.presentation.di.other;

import android.app.Activity;

import com.welvonor.android.presentation.di.boost.module.BoostModule;
import com.welvonor.android.presentation.di.scopes.ActivityScope;
import com.welvonor.android.presentation.ui.activities.boost.BoostActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeBoostActivity.BoostActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBoostActivity {

    private ActivityModule_ContributeBoostActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(BoostActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BoostActivitySubcomponent.Builder builder);

    /**
     * BoostModule's bindings exist only inside this subcomponent, so BoostActivity can use them
     * but sibling activity subcomponents cannot.
     */
    @ActivityScope
    @Subcomponent(modules = {BoostModule.class})
    public interface BoostActivitySubcomponent extends AndroidInjector<BoostActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BoostActivity> {}
    }
}
