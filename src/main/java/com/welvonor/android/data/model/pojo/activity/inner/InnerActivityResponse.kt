/*
 * Holds one section's users list; screen is transient, so Gson neither reads nor writes it.
 */
package com.welvonor.android.data.model.pojo.activity.inner

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welvonor.android.data.model.pojo.BaseModel
import com.welvonor.android.data.model.pojo.activity.Activity

class InnerActivityResponse(
    @Transient
    var screen: Int = 0,
    @SerializedName("users")
    @Expose
    var activity: MutableList<Activity>? = null
) : BaseModel() {

    var count: Int = 0

    /**
     * A section counts as valid only when the users list was present.
     */
    override fun validate() = activity != null
}
