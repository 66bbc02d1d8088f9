/*
 * Holds two Int prices for opening image and video messages, both defaulting to zero.
 */
package com.vallenix.android.domain.items

class PaidMessages(
        val messageOpenPriceImage: Int = 0,
        val messageOpenPriceVideo: Int = 0
)
