/*
 * Wraps a user list under the users key, and validate accepts it even when the list is null.
 */
package com.welvonor.android.data.model.pojo.blacklist

import com.welvonor.android.data.model.pojo.BaseModel
import com.welvonor.android.data.model.pojo.user.User

data class BlacklistResponse(
    var users: List<User>? = ArrayList()
) : BaseModel() {

    override fun validate(): Boolean {
        return true
    }

}
