/*
 * Pairs a recipient user id with a gift id for sendGift.
 */
package com.vallenix.android.domain.items

data class GiftBody(
        val toUserId: Long,
        val giftId: Long
)
