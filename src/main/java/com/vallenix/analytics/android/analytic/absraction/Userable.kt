/*
 * Contract for engines that accept a user id, user properties and their reset.
 */
package com.vallenix.analytics.android.analytic.absraction

import com.vallenix.analytics.android.domain.UserProperties

interface Userable {
    fun setUserProperties(userProperties: UserProperties)
    fun setUserId(userId: String)
    fun clearUserProperties()
}
