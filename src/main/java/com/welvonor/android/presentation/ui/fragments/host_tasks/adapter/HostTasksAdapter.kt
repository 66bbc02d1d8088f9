/*
 * Registers one delegate per row kind in the delegateAdapters map that BaseAdapter holds, so that
 * task rows and header rows each get their own layout and binding. Each key is the constant that
 * the matching model returns from getViewType.
 */
package com.welvonor.android.presentation.ui.fragments.host_tasks.adapter

import com.vallenix.android.presentation.common.adapter.BaseAdapter
import com.welvonor.android.presentation.ui.fragments.host_tasks.adapter.delegate.HostTaskDelegateAdapter
import com.welvonor.android.presentation.ui.fragments.host_tasks.adapter.delegate.HostTaskHeaderDelegateAdapter
import com.welvonor.android.presentation.ui.fragments.host_tasks.model.TaskHeaderItem
import com.welvonor.android.presentation.ui.fragments.host_tasks.model.TaskItemMain

class HostTasksAdapter : BaseAdapter() {
    /**
     * A new row model needs its own ADAPTER_TYPE constant and a put call here, and the constant
     * must not reuse 1 or 2.
     */
    init {
        delegateAdapters.put(
            TaskItemMain.ADAPTER_TYPE,
            HostTaskDelegateAdapter()
        )
        delegateAdapters.put(
            TaskHeaderItem.ADAPTER_TYPE,
            HostTaskHeaderDelegateAdapter()
        )
    }
}
