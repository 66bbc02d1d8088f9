/*
 * Task row model holding display texts and a finished flag, reporting view type 1 so it differs
 * from headers.
 */
package com.welvonor.android.presentation.ui.fragments.host_tasks.model

class TaskItemMain(
    val title: String,
    val subtitle: String,
    val count: String,
    val isFinished: Boolean
) : TaskItem {
    override fun getViewType(): Int
        = ADAPTER_TYPE

    companion object {
        const val ADAPTER_TYPE = 1
    }
}
