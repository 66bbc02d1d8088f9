/*
 * Plain page item: a drawable resource icon with title and subtitle text.
 */
package com.vallenix.android.presentation.subscription.tinder_subscription.adapter.item

import androidx.annotation.DrawableRes

class VPItem(
    type: Type,
    @DrawableRes val icon: Int,
    val title: String,
    val subtitle: String
) : BaseVPItem(type)
