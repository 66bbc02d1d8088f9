/*
 * Makes SnapShareActivity injectable via dagger-android: the builder of an ActivityScope
 * subcomponent that installs SnapShareModule is bound into the activity factory map under
 * SnapShareActivity's class.
 */
package com.welvonor.android.presentation.di.other;

import android.app.Activity;

import com.welvonor.android.presentation.di.scopes.ActivityScope;
import com.welvonor.android.presentation.di.snap_share.SnapShareModule;
import com.welvonor.android.presentation.ui.activities.snap_share.SnapShareActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeSnapShareActivity.SnapShareActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSnapShareActivity {

    private ActivityModule_ContributeSnapShareActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(SnapShareActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SnapShareActivitySubcomponent.Builder builder);

    /**
     * This subcomponent holds the scoped bindings from SnapShareModule, so each newly injected
     * SnapShareActivity gets fresh ones rather than sharing them with an earlier instance.
     */
    @ActivityScope
    @Subcomponent(modules = {SnapShareModule.class})
    public interface SnapShareActivitySubcomponent extends AndroidInjector<SnapShareActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SnapShareActivity> {}
    }
}
