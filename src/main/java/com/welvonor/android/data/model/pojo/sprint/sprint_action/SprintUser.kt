/*
 * Immutable record of one sprint user; avatar is nullable, so callers must handle a missing image.
 */
package com.welvonor.android.data.model.pojo.sprint.sprint_action

import com.welvonor.android.data.model.pojo.user.Image

data class SprintUser(
    val id: Long,
    val name: String,
    val avatar: Image?
)
