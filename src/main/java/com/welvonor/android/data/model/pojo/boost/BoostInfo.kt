/*
 * Holds a boost's duration and time left; getCurrentTime subtracts the second from the first,
 * counting a null as 0, so 600 and 200 give 400.
 */
package com.welvonor.android.data.model.pojo.boost

import com.welvonor.android.data.model.pojo.BaseModel

data class BoostInfo(
    val duration: Long?,
    private val leftMicroseconds: Long?
) : BaseModel() {
    fun getCurrentTime(): Long = (duration ?: 0L) - (leftMicroseconds ?: 0L)

    override fun validate(): Boolean = true
}
