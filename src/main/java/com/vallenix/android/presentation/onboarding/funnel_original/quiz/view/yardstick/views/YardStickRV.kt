package com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.YardstickAdapter
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.item.YardstickItem
import kotlin.math.roundToInt

/**
 * The scrollable height yardstick: a row of ticks in centimetres or in inches, the value under
 * its middle being the chosen one.
 */
class YardStickRV @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    /**
     * Centimetres or feet and inches.
     */
    enum class Metric {
        CM,
        FT
    }

    private val yardstickAdapter = YardstickAdapter()
    private var metric = Metric.CM
    /** The item to show in the middle until the user scrolls. */
    private var target: YardstickItem? = null

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = yardstickAdapter
        LinearSnapHelper().attachToRecyclerView(this)
    }

    /**
     * Fills the yardstick in [metric], keeping the height now chosen (or [item]) in the middle.
     * [holes] pads both ends by half the width, so that the first and the last value can reach
     * the middle too.
     */
    fun populate(metric: Metric, holes: Boolean = false, item: YardstickItem? = null) {
        val height = item ?: getCurrentItem()
        this.metric = metric
        val range = if (metric == Metric.CM) 120..220 else 47..87
        val items = range.map { YardstickItem(it, type(it, metric), metric) }
        val value = if (metric == height.metric) height.value
        else if (metric == Metric.CM) height.normValue else (height.normValue / 2.54).roundToInt()
        target = items.firstOrNull { it.value == value.coerceIn(range) }
        yardstickAdapter.setItems(items)
        if (holes) clipToPadding = false
        post {
            if (holes) setPadding(width / 2, paddingTop, width / 2, paddingBottom)
            target?.let { (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(yardstickAdapter.indexOf(it), 0) }
        }
    }

    /** The value under the middle of the yardstick. */
    fun getCurrentItem(): YardstickItem {
        target?.let { return it }
        val pos = findChildViewUnder(width / 2f, height / 2f)?.let { getChildAdapterPosition(it) } ?: NO_POSITION
        return if (pos != NO_POSITION) yardstickAdapter.getItem(pos) else YardstickItem(160, YardstickItemView.Type.BIG, Metric.CM)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_DRAGGING) target = null
    }

    private fun type(value: Int, metric: Metric): YardstickItemView.Type {
        val big = if (metric == Metric.CM) 10 else 12
        return when {
            value % big == 0 -> YardstickItemView.Type.BIG
            value % (big / 2) == 0 -> YardstickItemView.Type.MEDIUM
            else -> YardstickItemView.Type.DEFAULT
        }
    }
}
