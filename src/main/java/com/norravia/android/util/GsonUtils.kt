/*
 * Reified helpers convert objects through JSON using the static type O: to a string, back from a
 * string, to a string map, or to a Bundle.
 */
package com.norravia.android.util

import android.os.Bundle

import com.google.gson.Gson

inline fun <reified O> Gson.jsonAny(o: O): String {
    return toJson(o, O::class.java)
}

inline fun <reified O> Gson.fromJsonAny(json: String): O = fromJson(json, O::class.java)

inline fun <reified O> Gson.jsonAnyToMap(o: O): Map<String, String> {
    return try {
        // Round-trips the object through JSON; any failure gives an empty map instead of an
        // exception.
        fromJson(jsonAny(o), HashMap<String, String>().javaClass)
    } catch (e: Exception) {
        mapOf()
    }
}

inline fun <reified O> Gson.jsonAnyToBundle(o: O): Bundle {
    val map = jsonAnyToMap(o)
    val bundle = Bundle()
    @Suppress("UNCHECKED_CAST")
    for ((key, value) in map as Map<String, Any?>) {
        bundle.putString(key, value?.toString())
    }
    return bundle
}
