/*
 * Immutable pairing of a gift id with its count, compared by value.
 */
package com.welvonor.android.data.model.pojo.profile

data class ProfileGift(val giftId: Long, val count: Int)
