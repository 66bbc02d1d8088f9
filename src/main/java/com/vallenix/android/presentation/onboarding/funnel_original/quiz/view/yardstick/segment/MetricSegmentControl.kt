/*
 * Shows a two-option toggle between the CM and FT metrics. Init inflates two text views from the
 * same layout and places them side by side at equal width. Each text view's click calls
 * setActivated with its own metric. setActivated keeps exactly one view activated and, unless
 * trigger is false, reports the choice through onSelected. CM starts activated, but onSelected is
 * not called for that initial state.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.segment

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vallenix.android.R
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.views.YardStickRV
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.views.YardStickRV.Metric

class MetricSegmentControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    @SuppressLint("InflateParams")
    private val textViewLeft: TextView
    @SuppressLint("InflateParams")
    private val textViewRight: TextView

    /**
     * Defaults to a no-op, so clicks made before a listener is assigned only change the highlight.
     */
    var onSelected: (YardStickRV.Metric) -> Unit = {}

    init {
        val inflate = LayoutInflater.from(context)
        // Each view is inflated without a parent so that addView can give it its own LayoutParams.
        textViewLeft = inflate.inflate(R.layout.layout_metric_textview, null) as TextView
        textViewRight = inflate.inflate(R.layout.layout_metric_textview, null) as TextView
        orientation = HORIZONTAL
        addLeftView()
        addRightView()
    }


    private fun addLeftView() {
        textViewLeft.apply {
            text = context.getString(R.string.cm)
            background = ContextCompat.getDrawable(context, R.drawable.metric_drawable_left)
            setOnClickListener {
                this@MetricSegmentControl.setActivated(Metric.CM)
            }
            // This sets the default selection directly, so no callback fires during construction.
            isActivated = true
        }
        // A width of 0 with weight 1 splits the row evenly between the two views.
        this.addView(textViewLeft, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
    }

    private fun addRightView() {
        textViewRight.apply {
            text = context.getString(R.string.ft)
            background = ContextCompat.getDrawable(context, R.drawable.metric_drawable_right)
            setOnClickListener {
                this@MetricSegmentControl.setActivated(Metric.FT)
            }
        }
        this.addView(textViewRight, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
    }

    /**
     * Pass trigger = false to sync the highlight from outside, for example when restoring a stored
     * metric, without echoing it back through onSelected.
     */
    fun setActivated(metric: Metric, trigger: Boolean = true) {
        textViewLeft.isActivated = metric == Metric.CM
        textViewRight.isActivated = metric == Metric.FT
        if (trigger) {
            onSelected(metric)
        }
    }
}
