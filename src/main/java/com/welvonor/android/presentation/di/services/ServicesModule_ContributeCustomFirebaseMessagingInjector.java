/*
 * Makes CustomFirebaseMessagingService injectable: a service-scoped subcomponent is declared, and
 * its builder is bound into the Service-keyed injector factory map, where it is found by the
 * service's class.
 */
package com.welvonor.android.presentation.di.services;

import android.app.Service;

import com.welvonor.android.data.fcm.CustomFirebaseMessagingService;
import com.welvonor.android.presentation.di.scopes.ServiceScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = ServicesModule_ContributeCustomFirebaseMessagingInjector.CustomFirebaseMessagingServiceSubcomponent.class)
public abstract class ServicesModule_ContributeCustomFirebaseMessagingInjector {
    private ServicesModule_ContributeCustomFirebaseMessagingInjector() {
    }

    /**
     * ServiceKey routes this entry into the service map, which is separate from the fragment and
     * receiver maps built by the neighbouring modules.
     */
    @Binds
    @IntoMap
    @ServiceKey(CustomFirebaseMessagingService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
            CustomFirebaseMessagingServiceSubcomponent.Builder builder);

    /**
     * The subcomponent has no modules of its own, so it relies entirely on parent bindings,
     * constructor injection and the seeded service instance.
     */
    @ServiceScope
    @Subcomponent()
    public interface CustomFirebaseMessagingServiceSubcomponent
            extends AndroidInjector<CustomFirebaseMessagingService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CustomFirebaseMessagingService> {
        }
    }
}
