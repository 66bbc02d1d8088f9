/*
 * Registers SubscriptionDelegateAdapter under key 1008 in BaseAdapter's delegate map and hands it
 * the select callback for Plan items.
 */
package com.vallenix.android.presentation.subscription.choose_subscription.adapter

import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.common.adapter.BaseAdapter
import com.vallenix.android.presentation.subscription.choose_subscription.adapter.delagate.SubscriptionDelegateAdapter

class SubscriptionAdapter(select: (Plan) -> Unit) : BaseAdapter() {

    init {
        // The delegate receives the select callback unchanged; 1008 is the key it is stored under
        // in delegateAdapters.
        delegateAdapters.put(1008, SubscriptionDelegateAdapter(select))
    }

}
