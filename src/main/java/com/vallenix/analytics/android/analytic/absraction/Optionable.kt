/*
 * Exposes a list of excluded event names for an implementing engine.
 */
package com.vallenix.analytics.android.analytic.absraction

interface Optionable {
    val excludedEvents: List<String>
}
