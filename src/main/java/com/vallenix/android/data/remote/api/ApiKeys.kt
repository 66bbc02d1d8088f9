/*
 * String constants naming request parameters, among them coordinates and a place id.
 */
package com.vallenix.android.data.remote.api

object ApiKeys {
    const val GENERAL = "general"
    const val YARDSTICK = "Yardstick"
    const val SWIPE = "Swipe"
    const val QUIZ = "Quiz"
    const val LNG = "lng"
    const val LAT = "lat"
    const val PLACE_ID = "place_id"
}
