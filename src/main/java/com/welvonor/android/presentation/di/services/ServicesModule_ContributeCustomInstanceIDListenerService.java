/*
 * Registers an injector for CustomInstanceIDListenerService by declaring a service-scoped
 * subcomponent and entering its builder in the service factory map under that class key.
 */
package com.welvonor.android.presentation.di.services;

import android.app.Service;

import com.welvonor.android.data.fcm.CustomInstanceIDListenerService;
import com.welvonor.android.presentation.di.scopes.ServiceScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServicesModule_ContributeCustomInstanceIDListenerService.CustomInstanceIDListenerServiceSubcomponent.class)
public abstract class ServicesModule_ContributeCustomInstanceIDListenerService {
    private ServicesModule_ContributeCustomInstanceIDListenerService() {
    }

    @Binds
    @IntoMap
    @ServiceKey(CustomInstanceIDListenerService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
            CustomInstanceIDListenerServiceSubcomponent.Builder builder);

    /**
     * ServiceScope objects are cached inside one subcomponent, which is created when the service
     * instance is injected, so they last only as long as that service's graph.
     */
    @ServiceScope
    @Subcomponent()
    public interface CustomInstanceIDListenerServiceSubcomponent
            extends AndroidInjector<CustomInstanceIDListenerService> {
        /**
         * The builder takes the service as its seed before building, which makes the service
         * itself injectable within this subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CustomInstanceIDListenerService> {
        }
    }
}
