/*
 * Groups a title and id with optional Kasha slots into one Parcelable value, so the whole set can
 * travel between Android components as a single Bundle or Intent extra.
 */
package com.vallenix.android.domain.subscription.kasha.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties, so Kasha must be a type
 * it can write; any slot may be null.
 */
@Parcelize
data class MasterKasha(
    val title: String,
    val id: String,
    val popups: Kasha?,
    val messagePopups: Kasha?,
    val profilePopups: Kasha?,
    val promoFeature: Kasha?,
    val promoFeature2: Kasha?,
    val otherFeature: Kasha?,
    val boostPopups: Kasha?,
    val filtersPopups: Kasha?,
    val videochatNonactivePopups: Kasha?,
    val videochatActivePopups: Kasha?,
    val specialPopups: Kasha?,
    val nomoneyPopups: Kasha?,
    val nomoneyMessagePopups: Kasha?,
    val firstTimeNotEnoughPopup: Kasha?,
    val wowLikePopups: Kasha?,
    val videochatAnimatedPopups: Kasha?,
    val giftPopup: Kasha?
) : Parcelable
