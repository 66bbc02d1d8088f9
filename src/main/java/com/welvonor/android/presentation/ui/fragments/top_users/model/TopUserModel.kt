/*
 * Holds one top user's display data as a list row of view type 1, with the row's identity defined
 * by id alone.
 */
package com.welvonor.android.presentation.ui.fragments.top_users.model

import com.vallenix.android.presentation.common.adapter.ViewType
import com.welvonor.android.data.model.pojo.user.Gender

class TopUserModel(
    val id: Long,
    val name: String,
    val gender: Gender,
    val image: String,
    val status: Int,
    val isHost: Boolean
) : ViewType {

    companion object {
        const val STATUS_AVAILABLE = 1
        const val STATUS_IN_DIALOG = 2

        const val ADAPTER_TYPE = 1
    }

    override fun getViewType() = ADAPTER_TYPE

    /**
     * Equality and hashCode compare only id. An updated copy of the same user with a new status or
     * image therefore counts as the same item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TopUserModel

        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
