/*
 * Wraps the list of PlaceItem results from one response.
 */
package com.vallenix.android.domain.login.model

class NearbyResponse(
    val results: List<PlaceItem>
)
