/*
 * Wraps a filter response that validate accepts only when filters is non-null.
 */
package com.welvonor.android.data.model.pojo.filter

import com.welvonor.android.data.model.pojo.BaseModel

data class FilterResponse constructor(
        val filters: Filter? = null
) : BaseModel() {
    override fun validate(): Boolean {
        return filters != null
    }
}
