/*
 * Wraps a JSON "msg" object as a Thread; validate succeeds only when that object was present.
 */
package com.welvonor.android.data.model.pojo.thread

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.welvonor.android.data.model.pojo.BaseModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewThreadResponse(
        @SerializedName("msg")
        var thread: Thread? = null
) : BaseModel(), Parcelable {

    override fun validate(): Boolean = thread != null
}
