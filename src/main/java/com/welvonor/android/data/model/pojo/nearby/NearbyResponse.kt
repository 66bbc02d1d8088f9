/*
 * Gson-mapped response with nearby users under the "users" key; it validates only when that key
 * gave a list, even an empty one.
 */
package com.welvonor.android.data.model.pojo.nearby

import com.google.gson.annotations.SerializedName
import com.welvonor.android.data.model.pojo.BaseModel
import com.welvonor.android.data.model.pojo.user.User

data class NearbyResponse(
    @SerializedName("users") val users: List<User>?
) : BaseModel() {
    override fun validate(): Boolean {
        return users != null
    }
}
