/*
 * Wraps the server's user profile; validation accepts every response.
 */
package com.welvonor.android.data.model.pojo.user.profile

import com.welvonor.android.data.model.pojo.BaseModel

class UserProfileResponse(val user: UserProfile) : BaseModel() {

    override fun validate(): Boolean {
        return true
    }
}
