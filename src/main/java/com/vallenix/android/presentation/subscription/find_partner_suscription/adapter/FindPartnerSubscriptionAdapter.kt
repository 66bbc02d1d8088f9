/*
 * Registers one delegate adapter under view type 1008 in the delegateAdapters map from
 * BaseAdapter, and passes the select callback for Plan items through to that delegate unchanged.
 */
package com.vallenix.android.presentation.subscription.find_partner_suscription.adapter

import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.common.adapter.BaseAdapter
import com.vallenix.android.presentation.subscription.find_partner_suscription.adapter.delegate.FindPartnerSubscriptionDelegateAdapter

class FindPartnerSubscriptionAdapter(val select: (Plan) -> Unit) : BaseAdapter() {

    init {
        // View type of the plan items
        delegateAdapters.put(1008, FindPartnerSubscriptionDelegateAdapter(select))
    }
}
