package com.welvonor.android.presentation.di.app;

import android.app.Service;
import android.content.BroadcastReceiver;
import com.vallenix.android.domain.onboarding.addphoto.upload.UploadPhotoInteractor;
import com.vallenix.android.domain.onboarding.addphoto.upload.UploadPhotoProvider;
import com.google.common.collect.ImmutableMap;
import com.welvonor.android.ace.CommunicateBroadcast;
import com.welvonor.android.data.fcm.DeleteGcmReceiver;
import com.welvonor.android.data.fcm.WearReplyGcmReceiver;
import com.welvonor.android.presentation.di.receivers.ReceiversModule_ContributeCommunicateInjector;
import com.welvonor.android.presentation.di.receivers.ReceiversModule_ContributeDeleteGcmReceiverInjector;
import com.welvonor.android.presentation.di.receivers.ReceiversModule_ContributeWearReplyGcmInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import io.reactivex.Scheduler;

import java.util.Map;

import javax.inject.Provider;

/**
 * Suppresses the unchecked warnings from the raw Provider casts in the receiver injector map.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {

    private Provider<ReceiversModule_ContributeDeleteGcmReceiverInjector.DeleteGcmReceiverSubcomponent.Builder> deleteGcmReceiverSubcomponentBuilderProvider;
    private Provider<ReceiversModule_ContributeWearReplyGcmInjector.WearReplyGcmReceiverSubcomponent.Builder> wearReplyGcmReceiverSubcomponentBuilderProvider;
    private Provider<ReceiversModule_ContributeCommunicateInjector.CommunicateBroadcastSubcomponent.Builder> communicateBroadcastSubcomponentBuilderProvider;
    private Provider<Scheduler> provideUISchedulerProvider;
    private Provider<Scheduler> provideJobSchedulerProvider;
    private Provider<UploadPhotoProvider> provideUploadPhotoProvider;


    private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
    }

    // Builder providers are passed as raw Providers so they fit the injector factory map type.
    private Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
    getMapOfClassOfAndProviderOfFactoryOf3() {
        // ImmutableMap.of throws if a key repeats or any provider field is still null, so this
        // must run only after those fields are assigned.
        return ImmutableMap.of(

                DeleteGcmReceiver.class, (Provider) deleteGcmReceiverSubcomponentBuilderProvider,

                WearReplyGcmReceiver.class, (Provider) wearReplyGcmReceiverSubcomponentBuilderProvider

                , CommunicateBroadcast.class, (Provider) communicateBroadcastSubcomponentBuilderProvider);
    }

    /**
     * Builds a new injector on each call. Injecting any receiver class other than these three
     * fails, because it has no factory in the map.
     */
    private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf3());
    }


    private UploadPhotoInteractor getUploadPhotoInteractor() {
        // Both schedulers share the type Scheduler, so swapping the job and UI arguments would
        // still compile. Keep the job scheduler first.
        return new UploadPhotoInteractor(provideJobSchedulerProvider.get(), provideUISchedulerProvider.get(), provideUploadPhotoProvider.get());
    }
}
