/*
 * Page item bound to the separate wow layout, with its image loaded from a URL.
 */
package com.vallenix.android.presentation.subscription.tinder_subscription.adapter.item

class WowVpItem(
    type: Type,
    val title: String,
    val subtitle: String,
    val imageUrl: String
) : BaseVPItem(type)
