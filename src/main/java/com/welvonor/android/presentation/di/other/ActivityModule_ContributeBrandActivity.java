/*
 * Registers BrandActivity in the map of activity injector factories keyed by activity class, so
 * injecting it builds a new ActivityScope subcomponent seeded with that activity.
 */
package com.welvonor.android.presentation.di.other;

import android.app.Activity;

import com.welvonor.android.presentation.di.scopes.ActivityScope;
import com.welvonor.android.presentation.ui.activities.brand.BrandActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeBrandActivity.BrandActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBrandActivity {

    private ActivityModule_ContributeBrandActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(BrandActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BrandActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface BrandActivitySubcomponent extends AndroidInjector<BrandActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BrandActivity> {}
    }
}
