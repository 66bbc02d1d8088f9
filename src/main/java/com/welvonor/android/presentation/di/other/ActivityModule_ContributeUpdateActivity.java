/*
 * Declares a Dagger subcomponent for UpdateActivity and publishes its builder in the activity
 * injector map, so injecting that activity builds a fresh scoped graph.
 */
package com.welvonor.android.presentation.di.other;

import android.app.Activity;

import com.welvonor.android.presentation.di.scopes.ActivityScope;
import com.welvonor.android.presentation.ui.activities.update.UpdateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeUpdateActivity.UpdateActivitySubcomponent.class)
public abstract class ActivityModule_ContributeUpdateActivity {

    private ActivityModule_ContributeUpdateActivity() {}

    /**
     * No modules are listed, so injection draws only on the parent component's bindings and the
     * seeded activity.
     */
    @Subcomponent()
    @ActivityScope
    public interface UpdateActivitySubcomponent extends AndroidInjector<UpdateActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpdateActivity> { }

    }

    /**
     * The builder is itself an AndroidInjector.Factory, so Binds can expose it directly.
     */
    @Binds
    @IntoMap
    @ActivityKey(UpdateActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(UpdateActivitySubcomponent.Builder builder);

}
