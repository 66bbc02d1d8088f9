/*
 * Gson-mapped, parcelable response carrying a hidden flag, an optional hearts amount and period, a
 * list of question id and text pairs, and a quote text together with a view type.
 */
package com.welvonor.android.data.model.pojo.settings.delete

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.welvonor.android.data.model.pojo.BaseModel

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeleteResponse(

        @SerializedName("is_hidden")
    val isHidden: Boolean = false,

        val hearts: HeartsDelete? = null,

        val questions: MutableList<Questions> = mutableListOf(),

        @SerializedName("view")
        var typeQuote: Int = 0,

        @SerializedName("text")
        var quote: String? = null

) : BaseModel(), Parcelable {

    @Parcelize
    data class HeartsDelete(

            val amount: Int = 0,

            val period: Int = 0

    ) : Parcelable

    @Parcelize
    data class Questions(

            val id: Int = 0,

            val text: String? = null

    ) : Parcelable

    /**
     * Always returns true, so no field of this response is checked.
     */
    override fun validate(): Boolean = true

}
