/*
 * Builds and fills the row for one TaskItemMain. onCreateViewHolder inflates item_daily_tasks into
 * a Holder, and onBindViewHolder hands the item to Holder.bind, which copies the three texts and
 * dims finished tasks.
 */
package com.welvonor.android.presentation.ui.fragments.host_tasks.adapter.delegate

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.host_tasks.model.TaskItemMain
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_daily_tasks.*

class HostTaskDelegateAdapter :
    ViewTypeDelegateAdapter<TaskItemMain, HostTaskDelegateAdapter.Holder> {
    override fun onCreateViewHolder(parent: ViewGroup): Holder =
        Holder(parent.inflate(R.layout.item_daily_tasks))

    override fun onBindViewHolder(holder: Holder, item: TaskItemMain) {
        holder.bind(item)
    }

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        /**
         * title, subtitle, count, container and line are synthetic view lookups, resolved inside
         * containerview through LayoutContainer.
         */
        fun bind(taskItem: TaskItemMain) {
            //bind ui
            title.text = taskItem.title
            subtitle.text = taskItem.subtitle
            count.text = taskItem.count
            // Both branches set alpha and line visibility because holders are reused. Without the
            // else branch, a holder that last showed a finished task would keep alpha 0.5 and a
            // visible line when it is bound to an unfinished one.
            if (taskItem.isFinished) {
                container.alpha = 0.5f
                line.visibility = View.VISIBLE
            } else {
                container.alpha = 1f
                line.visibility = View.GONE
            }
        }
    }
}
