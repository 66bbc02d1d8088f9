/*
 * Gson model of a profile-editing response: the "profile" JSON array maps to edits, a tree of Edit
 * groups holding Keys, each Key optionally listing id/name Values, with @Parcelize generating
 * parceling at every level.
 */
package com.welvonor.android.data.model.pojo.settings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.welvonor.android.data.model.pojo.BaseModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EditProfileResponse(
    @SerializedName("profile")
    val edits: List<Edit>? = null
) : BaseModel(), Parcelable {

    /**
     * A missing "profile" key leaves edits null and fails; an empty list still passes.
     */
    override fun validate(): Boolean {
        return edits != null
    }

    @Parcelize
    data class Edit(
        var name: String? = null,
        var keys: MutableList<Key> = mutableListOf()
    ) : Parcelable {

        @Parcelize
        data class Key(
            var key: String? = null,
            var type: String? = null,
            var name: String? = null,
            var length: Int = 0,
            var values: MutableList<Value> = mutableListOf()
        ) : Parcelable {
            @Parcelize
            data class Value(
                var id: Int = 0,
                var name: String? = null
            ) : Parcelable
        }
    }
}
