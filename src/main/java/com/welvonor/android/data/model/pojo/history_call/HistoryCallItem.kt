/*
 * Describes one call history entry: its type code, the other user's online flag, and that user's
 * profile, where role and avatar may be missing.
 */
package com.welvonor.android.data.model.pojo.history_call

import com.welvonor.android.data.model.pojo.user.Image

class HistoryCallItem(
    val type: Int,
    val online: Boolean,
    val user: HistoryCallItemUser,
) {
    class HistoryCallItemUser(
        val id: Long,
        val name: String,
        val role: Int?,
        val age: Int,
        val gender: Int,
        val avatar: Image?,
    )
}
