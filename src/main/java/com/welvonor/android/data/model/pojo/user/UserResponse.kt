/*
 * Gson fills this wrapper from the "user" JSON field, and validate passes only when that field
 * produced a non-null User.
 */
package com.welvonor.android.data.model.pojo.user

import com.google.gson.annotations.SerializedName
import com.welvonor.android.data.model.pojo.BaseModel

data class UserResponse(
        @SerializedName("user")
        var user: User? = null
) : BaseModel() {
    override fun validate() = user != null
}
