/*
 * Places query parameter names and defaults. The defaults are Strings, even the radius, because
 * GoogleApiService takes String-to-String query maps.
 */
package com.vallenix.android.data.remote.google

object GoogleApiKeys {

    const val KEY = "key"
    const val RADIUS = "radius"
    const val TYPE = "type"
    const val INPUT = "input"
    const val INPUT_TYPE = "inputtype"
    const val LOCATION = "location"
    const val QUERY = "query"

    const val DEFAULT_RADIUS = "100000"
    const val DEFAULT_TYPE = "locality"

}
