/*
 * Lets LongPollingService receive its dependencies through a service-scoped subcomponent whose
 * builder is bound into the Service-keyed factory map.
 */
package com.welvonor.android.presentation.di.services;

import android.app.Service;

import com.welvonor.android.data.service.LongPollingService;
import com.welvonor.android.presentation.di.scopes.ServiceScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServicesModule_ContributeLongPollingInjector.LongPollingServiceSubcomponent.class)
public abstract class ServicesModule_ContributeLongPollingInjector {
    private ServicesModule_ContributeLongPollingInjector() {
    }

    /**
     * Binding the builder as the factory type means no provider method is needed, because
     * AndroidInjector.Builder implements AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ServiceKey(LongPollingService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
            LongPollingServiceSubcomponent.Builder builder);

    /**
     * Without modules, this subcomponent can only supply what the parent graph and constructor
     * injection already provide.
     */
    @ServiceScope
    @Subcomponent()
    public interface LongPollingServiceSubcomponent extends AndroidInjector<LongPollingService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LongPollingService> {
        }
    }
}
