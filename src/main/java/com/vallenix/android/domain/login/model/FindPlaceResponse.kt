/*
 * Wraps the list of FindPlaceItem candidates from one response.
 */
package com.vallenix.android.domain.login.model

class FindPlaceResponse(
    val candidates: List<FindPlaceItem>
)
