package com.welvonor.android.presentation.ui.fragments.sprint.results.adapter

import com.vallenix.android.presentation.common.adapter.BaseAdapter
import com.welvonor.android.data.model.pojo.sprint.SprintResult

/**
 * The sprint result grid: users who liked back (mutual, view type 1001) and users who were liked
 * (1002). Both open through onClick; the ids are the users' ids, so they are stable.
 */
class SprintResultAdapter(
        private val onClick: (SprintResult) -> Unit
) : BaseAdapter() {

    companion object {
        const val TYPE_MUTUAL = 1001
        const val TYPE_LIKED = 1002
    }

    init {
        delegateAdapters.put(TYPE_MUTUAL, SprintResultDelegateAdapter { position -> click(position) })
        delegateAdapters.put(TYPE_LIKED, SprintResultDelegateAdapter { position -> click(position) })
    }

    private fun click(position: Int) {
        (items.getOrNull(position) as? SprintResult)?.let(onClick)
    }

    override fun getItemId(position: Int): Long = (items[position] as SprintResult).id
}
