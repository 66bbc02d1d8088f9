/*
 * Parcelable sprint time window that is also a BaseResponse.
 */
package com.welvonor.android.data.model.pojo.sprint

import android.os.Parcelable
import com.welvonor.android.data.model.pojo.BaseResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserSprint(
    val sprintId: Long,
    val startTs: Long,
    val endTs: Long
): BaseResponse(), Parcelable {
    /**
     * Length of the window, in the same units as the timestamps; start 100 and end 400 give 300.
     */
    fun getTime() = endTs - startTs
}
