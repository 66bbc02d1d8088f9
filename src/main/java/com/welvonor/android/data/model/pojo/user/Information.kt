/*
 * Carries a named key/value entry plus an optional numeric id through an Android Parcel. The
 * Parcel constructor must read the fields in the same order writeToParcel writes them: name,
 * value, key, id.
 */
package com.welvonor.android.data.model.pojo.user

import android.os.Parcel
import android.os.Parcelable

data class Information(
    val name: String? = null,
    val value: String? = null,
    val key: String? = null,
    val id: Int? = -1
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(value)
        writeString(key)
        writeValue(id)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Information> = object : Parcelable.Creator<Information> {
            override fun createFromParcel(source: Parcel): Information = Information(source)
            override fun newArray(size: Int): Array<Information?> = arrayOfNulls(size)
        }
    }
}
