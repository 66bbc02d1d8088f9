/*
 * Parcelable quiz key read by Gson, where the JSON field "values" fills answers. The colors,
 * answers and image fields are optional.
 */
package com.vallenix.android.domain.onboarding.quizes.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class Key(
    val key: String,
    val name: String,
    val colors: Array<String>?,
    @SerializedName(value = "values")
    val answers: ArrayList<KeyValue>?,
    val image: String?,
) : Parcelable {
    /**
     * Equality looks only at key, so two Keys with the same key but different names or answers are
     * equal; hashCode uses the same field to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(javaClass != other?.javaClass) return false

        other as Key

        if(key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
