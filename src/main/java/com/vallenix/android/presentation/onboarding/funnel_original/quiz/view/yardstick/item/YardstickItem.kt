package com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.item

import com.vallenix.android.presentation.common.adapter.ViewType
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.views.YardStickRV
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.views.YardstickItemView
import kotlin.math.roundToInt

/**
 * One mark of the height yardstick: the value in the yardstick's metric (centimetres for CM,
 * inches for FT) and the size its tick is drawn with.
 */
class YardstickItem(val value: Int,
                    var type: YardstickItemView.Type,
                    val metric: YardStickRV.Metric) : ViewType {

    /**
     * The height in centimetres, the unit the server takes.
     */
    val normValue: Int
        get() = if (metric == YardStickRV.Metric.CM) value else (value * 2.54).roundToInt()

    /**
     * 160 cm, or 5'3" in feet and inches.
     */
    val formatValue: String
        get() = if (metric == YardStickRV.Metric.CM) "$value cm" else "${value / 12}'${value % 12}\""

    override fun getViewType(): Int = 1001

    override fun equals(other: Any?): Boolean =
        other is YardstickItem && other.value == value && other.metric == metric

    override fun hashCode(): Int = value * 31 + metric.hashCode()
}
