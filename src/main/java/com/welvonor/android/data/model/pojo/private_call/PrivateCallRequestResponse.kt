/*
 * Parcelable result of a private call request, holding a raw status, connection price, called user
 * and tag, with helpers that turn the status into an enum and the fields into an analytics map.
 */
package com.welvonor.android.data.model.pojo.private_call

import android.os.Parcelable
import com.welvonor.android.data.model.pojo.BaseResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
class PrivateCallRequestResponse(val status: String?,
                                 val connectionPrice: Int,
                                 val user: PrivateCallUser,
                                 val callTag: String?) : BaseResponse(), Parcelable {

    fun getCallStatus() = status.privateCallStatusFromString()

    /**
     * Given pairs go in first, so the three fixed keys always overwrite same-named ones; a null
     * callTag yields call_source "default".
     */
    fun toAnalParams(vararg params: Pair<String, String>): HashMap<String, String> {
        val map = hashMapOf(*params)
        map["user_id"] = user.id.toString()
        map["second_role"] = if (user.isHost) "host" else "user"
        map["call_source"] = callTag ?: "default"
        return map
    }
}
