/*
 * Lets DeleteGcmReceiver be injected: a receiver-scoped subcomponent is declared, and its builder
 * is bound into the BroadcastReceiver-keyed factory map.
 */
package com.welvonor.android.presentation.di.receivers;

import android.content.BroadcastReceiver;

import com.welvonor.android.data.fcm.DeleteGcmReceiver;
import com.welvonor.android.presentation.di.scopes.ReceiverScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReceiversModule_ContributeDeleteGcmReceiverInjector.DeleteGcmReceiverSubcomponent.class)
public abstract class ReceiversModule_ContributeDeleteGcmReceiverInjector {
    private ReceiversModule_ContributeDeleteGcmReceiverInjector() {
    }

    /**
     * The key type is BroadcastReceiverKey rather than FragmentKey, so this entry lands in the
     * receiver map and is never consulted for fragments.
     */
    @Binds
    @IntoMap
    @BroadcastReceiverKey(DeleteGcmReceiver.class)
    abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
            DeleteGcmReceiverSubcomponent.Builder builder);

    /**
     * No modules are listed, so the receiver's dependencies must come from the parent component or
     * from constructor injection.
     */
    @ReceiverScope
    @Subcomponent()
    public interface DeleteGcmReceiverSubcomponent extends AndroidInjector<DeleteGcmReceiver> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DeleteGcmReceiver> {
        }
    }
}
