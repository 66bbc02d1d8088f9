/*
 * One user entry in a sprint result list; as a ViewType it tells SprintResultAdapter which row
 * type to use, mutual or liked, and only its id can be reassigned.
 */
package com.welvonor.android.data.model.pojo.sprint

import com.vallenix.android.presentation.common.adapter.ViewType
import com.welvonor.android.data.model.pojo.user.Image
import com.welvonor.android.presentation.ui.fragments.sprint.results.adapter.SprintResultAdapter

data class SprintResult(
    var id: Long,
    val name: String,
    val isMutual: Boolean,
    val avatar: Image?
): ViewType {
    // mutual users get a separate row type in the list
    override fun getViewType(): Int = if (isMutual) SprintResultAdapter.TYPE_MUTUAL else SprintResultAdapter.TYPE_LIKED
}
