/*
 * Root of the three page item kinds; Type tags each item with the feature it presents.
 */
package com.vallenix.android.presentation.subscription.tinder_subscription.adapter.item

abstract class BaseVPItem(val type: Type) {
    enum class Type {
        MESSAGES,
        INTERESTED,
        UNLIMITED,
        ADVANCED,
        REWIND,
        BOOST,
        SPRINT,
        LIMIT_LIKES,
        VIDEO_CHAT,
        WOW_LIKE,
        LOCATION
    }
}
