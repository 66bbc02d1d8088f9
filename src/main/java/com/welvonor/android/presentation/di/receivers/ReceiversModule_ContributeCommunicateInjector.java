/*
 * Registers an injector for the CommunicateBroadcast receiver: the module declares a
 * receiver-scoped subcomponent, and its builder is entered in the broadcast-receiver factory map
 * under that receiver class.
 */
package com.welvonor.android.presentation.di.receivers;

import android.content.BroadcastReceiver;

import com.welvonor.android.ace.CommunicateBroadcast;
import com.welvonor.android.presentation.di.receivers.modules.CommunicateModule;
import com.welvonor.android.presentation.di.scopes.ReceiverScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReceiversModule_ContributeCommunicateInjector.CommunicateBroadcastSubcomponent.class)
public abstract class ReceiversModule_ContributeCommunicateInjector {
    private ReceiversModule_ContributeCommunicateInjector() {
    }

    @Binds
    @IntoMap
    @BroadcastReceiverKey(CommunicateBroadcast.class)
    abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
            CommunicateBroadcastSubcomponent.Builder builder);

    /**
     * Unlike the other receiver subcomponents here, this one installs CommunicateModule, so that
     * module's bindings are visible only while CommunicateBroadcast is being injected and not in
     * the parent component.
     */
    @ReceiverScope
    @Subcomponent(modules = {CommunicateModule.class})
    public interface CommunicateBroadcastSubcomponent extends AndroidInjector<CommunicateBroadcast> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CommunicateBroadcast> {
        }
    }
}
