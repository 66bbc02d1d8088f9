/*
 * Holds a paid feature's duration, expiry time and current count, plus optional show and like
 * statistics split into "with" and "without" groups.
 */
package com.welvonor.android.data.model.pojo.hearts.features

import com.welvonor.android.data.model.pojo.BaseModel

class PaidFeatureResponse(
    val duration: Int = 0,
    val expire: Long = 0,
    var current: Int = 0,
    val stat: Stat? = null,
) : BaseModel() {

    /**
     * Accepts every instance, so no field here is ever checked.
     */
    override fun validate(): Boolean = true

    data class Stat(
        val with: StatDetail? = null,
        val without: StatDetail? = null,
    )

    data class StatDetail(
        val shows: Int = 0,
        val likes: Int = 0,
    )
}
