/*
 * Provides the BillingManager for SubscriptionActivity, one per activity component.
 */
package com.vallenix.android.presentation.di.module.subscription

import com.vallenix.android.presentation.di.scopes.ActivityScope
import com.vallenix.android.presentation.subscription.SubscriptionActivity
import com.vallenix.android.presentation.utils.manager.billing.BillingManager

import dagger.Module
import dagger.Provides

@Module
class SubscriptionActivityModule {

    @ActivityScope
    @Provides
    fun provideBillingMamanger(subscriptionActivity: SubscriptionActivity): BillingManager {
        // The activity is passed twice, as itself and as the BillingUpdatesListener. The cast is
        // checked only at run time, when Dagger first builds the manager.
        return BillingManager(
            subscriptionActivity,
            subscriptionActivity as BillingManager.BillingUpdatesListener
        )
    }
}
