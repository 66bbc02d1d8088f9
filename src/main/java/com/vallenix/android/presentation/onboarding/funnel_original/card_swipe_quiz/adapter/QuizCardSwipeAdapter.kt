/*
 * Binds each quiz card to its image and yes/no buttons, and turns swipes into answers. A right
 * swipe or yes tap maps to the value with id 1, and a left swipe or no tap to id 2. While a card
 * is dragged, swiping shows the title of the pending answer. swipe marks that answer activated,
 * then reports the next card, or null after the last one.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.vallenix.android.R
import com.vallenix.android.domain.onboarding.quizes.quiz_swipe.model.QuizSwipeItem
import com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.view.card_swipe.AceCardSwipe
import com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.view.card_swipe.Direction
import com.vallenix.android.presentation.utils.extension.glideRes

import kotlinx.android.synthetic.main.item_card_swipe.view.*

import kotlin.math.abs

class QuizCardSwipeAdapter(private val onSwipe: (QuizSwipeItem?) -> Unit) : AceCardSwipe.CardSwipeAdapter<QuizSwipeItem>() {
    override fun layoutId(): Int = R.layout.item_card_swipe

    override fun bind(
        item: QuizSwipeItem,
        view: View
    ) {
        view.image.glideRes(item.imageRes, true)
        // first throws NoSuchElementException when an item lacks a value with id 1 or 2, so every
        // item needs both.
        val yesTitle = item.values.first{it.id == 1}.title
        val noTitle = item.values.first{it.id == 2}.title

        view.no.text = noTitle
        view.yes.text = yesTitle

        view.no.setOnClickListener {
            view.title.text = noTitle
            next(Direction.LEFT)
        }
        view.yes.setOnClickListener {
            view.title.text = yesTitle
            next(Direction.RIGHT)
        }
    }


    override fun swipe(direction: Direction, content: View, adapterPos: Int) {
        // Only the first matching value is flagged; flags set on earlier swipes are left as they
        // are.
        val answer = list[adapterPos].values.first() {
            if (direction == Direction.RIGHT) it.id == 1 else it.id == 2
        }
        answer.activated = true
        // Example: with 3 cards, swiping position 1 reports list[2], and swiping position 2
        // reports null.
        if(list.size - 1 > adapterPos) {
            onSwipe(list[adapterPos + 1])
        } else {
            onSwipe(null)
        }
    }

    override fun swiping(
        direction: Direction,
        drag: Boolean,
        ratio: Float,
        content: View,
        adapterPos: Int
    ) {

        val str = if(direction == Direction.LEFT ) {
            list[adapterPos].values.first{it.id == 2}.title
        } else {
            list[adapterPos].values.first{it.id == 1}.title
        }
        // Text and color change only when the direction's title differs from the shown one, so
        // repeated drag callbacks in one direction skip the update.
        if (content.title.text != str) {
           content.title.setTextColor(if(direction == Direction.LEFT ) {
               ContextCompat.getColor(content.context, R.color.colorGradientNo2)
            } else {
               ContextCompat.getColor(content.context, R.color.colorGradientYes1)
           })
            content.title.text = str
        }
        // abs makes both directions fade in alike; a ratio of 0.3 or -0.3 gives alpha 0.6.
        content.title.alpha = abs(ratio * 2)
    }

}
