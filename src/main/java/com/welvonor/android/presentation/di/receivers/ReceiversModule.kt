/*
 * Makes three broadcast receivers injectable through Dagger Android, each in its own ReceiverScope
 * subcomponent.
 */
package com.welvonor.android.presentation.di.receivers

import com.welvonor.android.ace.CommunicateBroadcast
import com.welvonor.android.data.fcm.DeleteGcmReceiver
import com.welvonor.android.data.fcm.WearReplyGcmReceiver
import com.welvonor.android.presentation.di.receivers.modules.CommunicateModule
import com.welvonor.android.presentation.di.scopes.ReceiverScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ReceiversModule {

    @ContributesAndroidInjector
    @ReceiverScope
    abstract fun contributeDeleteGcmReceiverInjector(): DeleteGcmReceiver

    @ContributesAndroidInjector
    @ReceiverScope
    abstract fun contributeWearReplyGcmInjector(): WearReplyGcmReceiver

    /**
     * Only this subcomponent installs CommunicateModule, so that module's named String is visible
     * to CommunicateBroadcast and not to the other two receivers.
     */
    @ContributesAndroidInjector(modules = [CommunicateModule::class])
    @ReceiverScope
    abstract fun contributeCommunicateInjector(): CommunicateBroadcast

}
