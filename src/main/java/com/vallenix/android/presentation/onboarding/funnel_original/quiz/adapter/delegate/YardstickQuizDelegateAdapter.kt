/*
 * Builds and binds the yardstick quiz row, where the user picks a value on a scale and confirms it
 * with a save button. The holder attaches the save click once at creation and reports whatever the
 * yardstick view currently holds through onContinue. bind sets the title, fills the yardstick and
 * metric selector from the item's stored value or a default, and tints the icon.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.quiz.adapter.delegate

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.R
import com.vallenix.android.domain.onboarding.quizes.quiz.model.YardstickQuizItem
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.item.YardstickItem
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.views.YardStickRV
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.views.YardstickItemView
import com.vallenix.android.presentation.utils.extension.inflate
import kotlinx.android.synthetic.main.item_yardstick_quiz.view.*

class YardstickQuizDelegateAdapter(val onContinue: ((item: YardstickItem) -> Unit)): ViewTypeDelegateAdapter<YardstickQuizItem, YardstickQuizDelegateAdapter.QuizHolder> {

    override fun onCreateViewHolder(parent: ViewGroup): QuizHolder = QuizHolder(parent)

    override fun onBindViewHolder(holder: QuizHolder, item: YardstickQuizItem) {
        holder.bind(item)
    }

    inner class QuizHolder(parent: ViewGroup): RecyclerView.ViewHolder(parent.inflate(R.layout.item_yardstick_quiz)) {

        init {
            // The listener is attached in init rather than bind, so each holder gets it once; it
            // reads the yardstick at click time, not the bound item.
            itemView.save.setOnClickListener {
                onContinue.invoke(itemView.yardstick.getCurrentItem())
            }
        }

        fun bind(item: YardstickQuizItem) {
            itemView.title.text = item.title

            // With no stored value, the scale starts at 160 in CM with the BIG type.
            val currentItem = item.currentItem ?: YardstickItem(160, YardstickItemView.Type.BIG, YardStickRV.Metric.CM)
            itemView.yardstick.populate(item.currentItem?.metric ?: YardStickRV.Metric.CM, true, currentItem)
            itemView.metricSegment.setActivated(item.currentItem?.metric ?: YardStickRV.Metric.CM, false)
            // Changing the metric repopulates the yardstick with the chosen metric alone.
            itemView.metricSegment.onSelected = { itemView.yardstick.populate(it) }
            colorDecoration(item)
        }

        private fun colorDecoration(item: YardstickQuizItem) {
            itemView.icon.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.parseColor(item.colors[0]), Color.parseColor(item.colors[1])))
                    .apply { shape = GradientDrawable.OVAL }
        }
    }

}
