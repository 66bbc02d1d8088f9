/*
 * Declares the source that streams GeoItem values, whose cityName drives place lookup.
 */
package com.vallenix.android.domain.login

import com.vallenix.android.domain.login.model.GeoItem

import io.reactivex.Observable

interface GeoItemProvider {
  fun getGeo(): Observable<GeoItem>
}
