/*
 * Immutable holder pairing a place id and name with latitude and longitude.
 */
package com.vallenix.android.presentation.utils.location

class Place(val placeId : String, val name : String, val lat : Double, val lng : Double)
