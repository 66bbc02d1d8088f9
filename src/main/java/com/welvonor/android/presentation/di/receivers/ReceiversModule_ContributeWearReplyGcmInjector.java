/*
 * Provides injection for WearReplyGcmReceiver by declaring a receiver-scoped subcomponent and
 * publishing its builder in the receiver factory map under that class.
 */
package com.welvonor.android.presentation.di.receivers;

import android.content.BroadcastReceiver;

import com.welvonor.android.data.fcm.WearReplyGcmReceiver;
import com.welvonor.android.presentation.di.scopes.ReceiverScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReceiversModule_ContributeWearReplyGcmInjector.WearReplyGcmReceiverSubcomponent.class)
public abstract class ReceiversModule_ContributeWearReplyGcmInjector {
    private ReceiversModule_ContributeWearReplyGcmInjector() {
    }

    @Binds
    @IntoMap
    @BroadcastReceiverKey(WearReplyGcmReceiver.class)
    abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
            WearReplyGcmReceiverSubcomponent.Builder builder);

    /**
     * ReceiverScope bindings are cached per subcomponent, and one subcomponent is built for each
     * receiver instance injected, so scoped values do not carry over between broadcasts.
     */
    @ReceiverScope
    @Subcomponent()
    public interface WearReplyGcmReceiverSubcomponent extends AndroidInjector<WearReplyGcmReceiver> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WearReplyGcmReceiver> {
        }
    }
}
