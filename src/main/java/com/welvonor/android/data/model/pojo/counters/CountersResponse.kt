package com.welvonor.android.data.model.pojo.counters

import com.welvonor.android.data.model.pojo.BaseModel

data class CountersResponse(
        val notifications: Int = 0,
        var messages: Int = 0,
        val hearts: Int = 0,
        val missedCalls: Int = 0
) : BaseModel() {
    /**
     * Any payload passes; absent counters stay at their default of 0.
     */
    override fun validate(): Boolean = true
}
