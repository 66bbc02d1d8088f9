/*
 * Parcelable profile of the other call party; gender is not stored but recomputed from genderValue
 * through genderFromValue on every read, so only genderValue is parcelled.
 */
package com.welvonor.android.data.model.pojo.private_call

import android.os.Parcelable
import com.welvonor.android.data.model.pojo.user.Gender
import com.welvonor.android.data.model.pojo.user.Image
import com.welvonor.android.data.model.pojo.user.genderFromValue
import kotlinx.android.parcel.Parcelize

@Parcelize
class PrivateCallUser(
        var id: Long,
        val name: String,
        val age: Int,
        val isHost: Boolean,
        val genderValue: Int,
        val avatar: Image?) : Parcelable {

    val gender: Gender
        get() = genderFromValue(genderValue)

}
