/*
 * Implemented by engines that can report an AnalRevenue purchase record.
 */
package com.vallenix.analytics.android.analytic.absraction

import com.vallenix.analytics.android.domain.AnalRevenue

interface Revenueable {
    fun sendRevenue(analRevenue: AnalRevenue)
}
