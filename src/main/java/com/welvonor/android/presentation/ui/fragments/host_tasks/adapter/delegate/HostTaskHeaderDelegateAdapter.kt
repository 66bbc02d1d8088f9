/*
 * Renders section header rows. onCreateViewHolder inflates item_daily_tasks_header into a Holder,
 * and onBindViewHolder passes the TaskHeaderItem to Holder.bind.
 */
package com.welvonor.android.presentation.ui.fragments.host_tasks.adapter.delegate

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.host_tasks.model.TaskHeaderItem
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_daily_tasks_header.*

class HostTaskHeaderDelegateAdapter :
    ViewTypeDelegateAdapter<TaskHeaderItem, HostTaskHeaderDelegateAdapter.Holder> {
    override fun onCreateViewHolder(parent: ViewGroup): Holder =
        Holder(parent.inflate(R.layout.item_daily_tasks_header))

    override fun onBindViewHolder(holder: Holder, item: TaskHeaderItem) {
        holder.bind(item)
    }

    // Implementing LayoutContainer with containerView makes the synthetic title lookup search this
    // row's view.
    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        /**
         * Only the title is written, so any other view in the header layout keeps its layout state
         * across reuse.
         */
        fun bind(taskItem: TaskHeaderItem) {
            title.text = taskItem.title
        }
    }
}
