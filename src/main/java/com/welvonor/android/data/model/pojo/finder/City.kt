/*
 * Describes a parcelable city with a name, id, type and an active flag stored as an integer but
 * exposed as a boolean. Cities compare equal by id alone.
 */
package com.welvonor.android.data.model.pojo.finder

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

//@formatter:off
@Parcelize
class City
constructor(
        @SerializedName("formattedAddress")
        var name: String? = null,
        @SerializedName("id")
        var id: String? = null,
        var type: String? = null,
        private var active: Int = 0
) : Parcelable {

    var isActive: Boolean
        get() = active == 1
        set(isActive) {
            // Only 1 reads back as active, so any other stored value means inactive.
            active = if (isActive) 1 else 0
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as City
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, consistent with equals treating two null ids as equal.
        return id?.hashCode() ?: 0
    }
}
