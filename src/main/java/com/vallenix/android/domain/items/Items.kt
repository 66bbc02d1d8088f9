/*
 * Bundles filters, gifts and paid-message prices, each with a zero or empty default.
 */
package com.vallenix.android.domain.items

data class Items(
        val filters: VideoChatFilter = VideoChatFilter(0, 0, 0),
        val gifts: MutableList<Gift> = mutableListOf(),
        val paidMessages: PaidMessages = PaidMessages(0, 0)
)
