/*
 * Helpers turn any object into Gson JSON, then into a string map, then into an Android Bundle,
 * with each step reusing the one before it; isJson accepts text that parses as a JSON object or a
 * JSON array.
 */
package com.vallenix.analytics.android

import android.os.Bundle
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

inline fun <reified O : Any?> Gson.jsonAny(o: O): String = this.toJson(o, O::class.java)
inline fun <reified O : Any?> Gson.fromJsonAny(json: String): O? = this.fromJson(json, O::class.java)
inline fun <reified O : Any?> Gson.jsonAnyToMap(o: O): Map<String, String> {
    return try {
        this.fromJson(this.jsonAny(o), HashMap<String, String>().javaClass)
    } catch (e: Exception) {
        // Any failure to serialize or parse returns an empty map instead of throwing.
        emptyMap()
    }
}

inline fun <reified O : Any?> Gson.jsonAnyToBundle(o: O): Bundle {
    val pMap: Map<String, String> = this.jsonAnyToMap(o)

    val b = Bundle()
    for ((key, value) in pMap as Map<String, Any?>)
        // Values that are not Strings at runtime are stored as their JSON text.
        b.putString(key, value as? String ?: value?.let { this.toJson(it) })

    return b
}

fun String.isJson(): Boolean {
    try {
        JSONObject(this)
    } catch (e: JSONException) {
        try {
            JSONArray(this)
        } catch (ex: JSONException) {
            return false
        }

    }
    return true
}
