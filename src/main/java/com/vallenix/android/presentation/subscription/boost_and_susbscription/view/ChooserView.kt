/*
 * Shows subscription plans side by side as tappable cards and reports the tapped plan. setPlans
 * inflates one card per plan, in list order, and adds it to this layout. Each card fills in its
 * title, subtitle and offer, with a margin on both sides. Each card's click handler calls the
 * select property at tap time, so select can be set before or after setPlans.
 */
package com.vallenix.android.presentation.subscription.boost_and_susbscription.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.vallenix.android.R
import com.vallenix.android.domain.subscription.kasha.model.Plan
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.toSpannable

class ChooserView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Defaults to a no-op, so taps do nothing until a handler is assigned.
     */
    var select: (Plan) -> Unit = {}

    fun setPlans(plans: List<Plan>) {
        // Appends to whatever cards are already present; existing children are not removed.
        plans.forEach { addItem(it) }
    }

    @SuppressLint("InflateParams")
    private fun addItem(plan: Plan) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_chooser_view, null)
        // Turns each literal backslash-n pair in the title into a real line break, so "1
        // month\\nSave" becomes two lines.
        val title = plan.title?.replace("\\n", "\n")
        // Text from the first line break on is drawn at half size; a title without one is shown plain
        try {
            // When the title has no line break, indexOf returns -1 and substring throws a
            // StringIndexOutOfBoundsException, which the catch below handles.
            view.findViewById<TextView>(R.id.title).text = title?.toSpannable()?.addSpan(
                    arrayOf(RelativeSizeSpan(0.5f)),
                    title.substring(title.indexOf("\n")))
        } catch (e: IndexOutOfBoundsException) {
            view.findViewById<TextView>(R.id.title).text = title
        }

        view.findViewById<TextView>(R.id.subtitle).text = plan.subtitle

        val offer = plan.offer
        // Both a null and an empty offer take the else branch.
        if (offer?.isEmpty() == false) view.findViewById<TextView>(R.id.offer).text = offer
        else {
            view.findViewById<TextView>(R.id.offer).apply {
                // INVISIBLE still reserves the view's space, so cards with and without an offer
                // keep the same layout.
                this.visibility = View.INVISIBLE
            }
        }

        view.setOnClickListener {
            select(plan)
        }

        // Zero width with weight 1 gives every card an equal share of the space along a horizontal
        // layout.
        addView(view, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply {
            setMargins(context.resources.getDimensionPixelSize(R.dimen.margin6), 0,
                    context.resources.getDimensionPixelSize(R.dimen.margin6), 0)
        })
    }
}
