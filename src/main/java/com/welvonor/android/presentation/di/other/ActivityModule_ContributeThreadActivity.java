/*
 * Registers a Dagger subcomponent that injects ThreadActivity, so a dispatching injector can find
 * its factory by activity class and build a graph for that one activity.
 */
package com.welvonor.android.presentation.di.other;

import android.app.Activity;

import com.welvonor.android.presentation.di.scopes.ActivityScope;
import com.welvonor.android.presentation.di.thread.ThreadModule;
import com.welvonor.android.presentation.ui.activities.thread.ThreadActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeThreadActivity.ThreadActivitySubcomponent.class)
public abstract class ActivityModule_ContributeThreadActivity {

    private ActivityModule_ContributeThreadActivity() {}

    @Subcomponent(modules = ThreadModule.class)
    @ActivityScope
    public interface ThreadActivitySubcomponent extends AndroidInjector<ThreadActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ThreadActivity> { }

    }

    /**
     * Puts the builder into the activity-keyed injector factory map; a second entry under
     * ThreadActivity would be a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ActivityKey(ThreadActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ThreadActivitySubcomponent.Builder builder);

}
