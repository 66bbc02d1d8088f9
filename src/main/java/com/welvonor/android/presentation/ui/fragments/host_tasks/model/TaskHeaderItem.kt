/*
 * Header row model that carries only a title and reports view type 2.
 */
package com.welvonor.android.presentation.ui.fragments.host_tasks.model

class TaskHeaderItem(val title: String) : TaskItem {
    override fun getViewType(): Int
        = ADAPTER_TYPE

    companion object {
        const val ADAPTER_TYPE = 2
    }
}
