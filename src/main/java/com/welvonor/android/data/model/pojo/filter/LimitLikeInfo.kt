package com.welvonor.android.data.model.pojo.filter

import com.google.gson.annotations.SerializedName
import com.welvonor.android.data.model.pojo.BaseModel

/**
 * How many likes are left, and in how many seconds (time) the quota fills again.
 */
class LimitLikeInfo(
        @SerializedName("likesLeft")
        var likesLeft: Int = 0,
        @SerializedName("time")
        var time: Long = 0
) : BaseModel() {

    override fun validate(): Boolean = true
}
