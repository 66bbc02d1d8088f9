package com.vallenix.android.presentation.subscription.choose_plan.adapter.delagate

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate

/**
 * A plan row: its title and price, the best-value and trial labels of the plans that carry them,
 * activated while the plan is the chosen one; a tap hands the plan to select.
 */
open class PlanDelegateAdapter(private val select: (Plan) -> Unit) :
    ViewTypeDelegateAdapter<Plan, PlanDelegateAdapter.PlanHolder> {

    override fun onCreateViewHolder(parent: ViewGroup): PlanHolder = PlanHolder(parent.inflate(R.layout.item_plan))

    override fun onBindViewHolder(holder: PlanHolder, item: Plan) {
        holder.title.text = item.title
        holder.price.text = item.fullPrice
        holder.best.isVisible = item.isBest
        holder.trial.isVisible = item.isTrial
        holder.itemView.isActivated = item.active
        holder.itemView.setOnClickListener { select(item) }
    }

    class PlanHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val price: TextView = view.findViewById(R.id.price)
        val best: TextView = view.findViewById(R.id.best)
        val trial: TextView = view.findViewById(R.id.trial)
    }
}
