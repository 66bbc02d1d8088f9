/*
 * A list item holding a like count and an optional avatar, which the adapter renders under the
 * LIKES_COUNT view type.
 */
package com.welvonor.android.data.model.pojo.dialog.mutual_dialog

import com.vallenix.android.presentation.common.adapter.ViewType
import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.model.pojo.user.Image
import com.welvonor.android.presentation.ui.adapters.recycle.AdapterKeys

data class LikesCount(
        val count: Int,
        val avatar: Image?
) : BaseResponse(), ViewType {
    override fun getViewType(): Int
        = AdapterKeys.LIKES_COUNT

    /**
     * Equality checks only the class and count, so two instances that differ just in avatar
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LikesCount

        if (count != other.count) return false

        return true
    }

    /**
     * The hash comes from count alone, which keeps it consistent with equals. The fixed string
     * term is added with wrapping Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = count
        result += "likes".hashCode()
        return result
    }
}
