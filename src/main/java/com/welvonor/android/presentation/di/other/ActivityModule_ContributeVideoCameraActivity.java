/*
 * Wires VideoCameraActivity into activity injection: its subcomponent builder is stored under the
 * activity's class key, and each injection creates a new subcomponent seeded with that activity.
 */
package com.welvonor.android.presentation.di.other;

import android.app.Activity;

import com.welvonor.android.presentation.di.scopes.ActivityScope;
import com.welvonor.android.presentation.ui.activities.camera.VideoCameraActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeVideoCameraActivity.VideoCameraActivitySubcomponent.class)
public abstract class ActivityModule_ContributeVideoCameraActivity {

    /**
     * Private, since Dagger reads only the abstract binding and never creates the module.
     */
    private ActivityModule_ContributeVideoCameraActivity() {}

    @Subcomponent
    @ActivityScope
    public interface VideoCameraActivitySubcomponent extends AndroidInjector<VideoCameraActivity> {

        /**
         * The builder seeds the VideoCameraActivity instance before build, which makes it
         * injectable within the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideoCameraActivity> { }

    }

    @Binds
    @IntoMap
    @ActivityKey(VideoCameraActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(VideoCameraActivitySubcomponent.Builder builder);

}
