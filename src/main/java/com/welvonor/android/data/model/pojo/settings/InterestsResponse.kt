/*
 * Gson model of an interests list; each Interest takes its name from the JSON "title" field and
 * reports 1002 as its adapter view type. The response class gets its parceling from @Parcelize,
 * but Interest implements Parcelable by hand, so its writer and reading constructor must stay in
 * step; a null name read back becomes an empty string.
 */
package com.welvonor.android.data.model.pojo.settings

import android.os.Parcel
import android.os.Parcelable
import com.vallenix.android.presentation.common.adapter.ViewType
import com.google.gson.annotations.SerializedName
import com.welvonor.android.data.model.pojo.BaseModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InterestsResponse(
    val interests: List<Interest>? = null
) : BaseModel(), Parcelable {

    /**
     * A null interests list fails, while an empty list passes.
     */
    override fun validate(): Boolean {
        return interests != null
    }

    data class Interest(
        @SerializedName("title")
        val name: String,
        val id: Int,
        val match: Boolean = false
    ) : Parcelable, ViewType {

        // Only name and id are parcelled; match comes back as false
        constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readInt())

        /**
         * Write order must match the Parcel constructor: name first, then id.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeInt(id)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun getViewType(): Int {
            return 1002
        }

        companion object CREATOR : Parcelable.Creator<Interest> {
            override fun createFromParcel(parcel: Parcel): Interest {
                return Interest(parcel)
            }

            override fun newArray(size: Int): Array<Interest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
