/*
 * Declares the source that streams location item lists for a query.
 */
package com.vallenix.android.domain.location

import io.reactivex.Observable

interface LocationItemProvider {
  fun getPlaces(q: String): Observable<List<LocationItem>>
}
