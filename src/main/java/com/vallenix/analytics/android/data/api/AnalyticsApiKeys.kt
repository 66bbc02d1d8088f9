/*
 * Field name strings for campaign and media source values.
 */
package com.vallenix.analytics.android.data.api

object AnalyticsApiKeys {
    val COMPAIGN = "campaign"
    val MEDIA_SOURCE = "media_source"
}
