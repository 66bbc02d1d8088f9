/*
 * Wraps a user's editable profile in a model whose validation always passes.
 */
package com.welvonor.android.data.model.pojo.edit

import com.welvonor.android.data.model.pojo.BaseModel

data class EditProfileInfo(
        val user: UserEditProfile
) : BaseModel() {

    override fun validate(): Boolean = true
}
