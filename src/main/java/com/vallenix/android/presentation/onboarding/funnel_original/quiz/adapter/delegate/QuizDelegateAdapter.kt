/*
 * Builds and binds a quiz row that shows a question title, an icon and the answer list for one
 * QuizAnswerItem. onCreateViewHolder inflates item_quiz and onBindViewHolder hands the item to the
 * holder. The holder sets the title, colours the icon and decor by answered state, and then fills
 * the answers view. A choice made there comes back as a KeyValue and is forwarded with the bound
 * item.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.quiz.adapter.delegate

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.R
import com.vallenix.android.domain.onboarding.quizes.model.KeyValue
import com.vallenix.android.domain.onboarding.quizes.quiz.model.QuizAnswerItem
import com.vallenix.android.presentation.common.adapter.ViewTypeDelegateAdapter
import com.vallenix.android.presentation.utils.extension.inflate
import kotlinx.android.synthetic.main.item_quiz.view.*

class QuizDelegateAdapter(val onAnswerSelected: ((item: KeyValue, answer: QuizAnswerItem) -> Unit)): ViewTypeDelegateAdapter<QuizAnswerItem, QuizDelegateAdapter.QuizHolder> {

    override fun onCreateViewHolder(parent: ViewGroup): QuizHolder = QuizHolder(parent)

    override fun onBindViewHolder(holder: QuizHolder, item: QuizAnswerItem) {
        holder.bind(item)
    }

    inner class QuizHolder(parent: ViewGroup): RecyclerView.ViewHolder(parent.inflate(R.layout.item_quiz)) {
        fun bind(quizAnswer: QuizAnswerItem) {
            itemView.title.text = quizAnswer.title
            colorDecoration(quizAnswer)

            itemView.answers.bindQuizItem(quizAnswer)
            // The lambda is reassigned on every bind, so a recycled holder reports choices against
            // the item it now shows.
            itemView.answers.onAnswerSelected = { onAnswerSelected(it, quizAnswer) }
        }

        private fun colorDecoration(quizAnswer: QuizAnswerItem) {
            itemView.icon.setImageResource(quizAnswer.iconRes)

            if (quizAnswer.isAnswered()) {
                // Answered rows take the first two colors entries as parseColor strings for a
                // top-to-bottom gradient.
                val colors = intArrayOf(Color.parseColor(quizAnswer.colors[0]), Color.parseColor(quizAnswer.colors[1]))
                itemView.icon.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors).apply { shape = GradientDrawable.OVAL }

                val decorColors = intArrayOf(Color.parseColor(quizAnswer.colors[0]), ContextCompat.getColor(itemView.context, R.color.colorQuizUnselected))
                itemView.decor.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, decorColors)
            } else {
                // Both backgrounds are overwritten on every bind, so no colour carries over from a
                // recycled row.
                itemView.icon.background = ContextCompat.getDrawable(itemView.context, R.drawable.shape_round_unselected)
                itemView.decor.background = ColorDrawable(ContextCompat.getColor(itemView.context, R.color.colorQuizUnselected))
            }
        }
    }

}
