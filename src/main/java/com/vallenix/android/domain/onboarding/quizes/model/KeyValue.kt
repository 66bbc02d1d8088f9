/*
 * Parcelable answer option read by Gson, where the JSON field "name" fills title. It also holds
 * the activated and enabled flags.
 */
package com.vallenix.android.domain.onboarding.quizes.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class KeyValue(
    val id: Int,
    @SerializedName(value = "name")
    val title: String,
    var activated: Boolean = false
) : Parcelable {

    // Reports whether no value has been stored
    var enabled: Boolean? = null
        get() = field == null
        set(value) {
            // Storing true or false makes the getter read false; only storing null brings it back
            // to true. Being declared outside the constructor, enabled is not written to the
            // Parcel by @Parcelize.
            field = value
        }

    /**
     * Equality and hashCode use only title, so id and activated do not affect set or map lookups.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(javaClass != other?.javaClass) return false

        other as KeyValue

        if(title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }
}
