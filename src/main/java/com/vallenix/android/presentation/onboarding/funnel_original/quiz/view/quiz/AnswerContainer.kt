/*
 * Lays out one AnswerView row per answer of a QuizAnswerItem in a vertical list. Each bind clears
 * the old rows and inflates new ones, and every row's selection goes to the single
 * onAnswerSelected callback.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.quiz

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.vallenix.android.R
import com.vallenix.android.domain.onboarding.quizes.model.KeyValue
import com.vallenix.android.domain.onboarding.quizes.quiz.model.QuizAnswerItem

class AnswerContainer : LinearLayout {

    /*Callback*/
    var onAnswerSelected: (KeyValue) -> Unit = {}

    constructor(
        context: Context
    ) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
    }

    /**
     * Rebinding replaces all rows, so selection state lives only in the KeyValue items passed in.
     */
    fun bindQuizItem(quizAnswerItem: QuizAnswerItem) {
        removeAllViews()
        quizAnswerItem.answers.forEach {
            addAnswerView(it)
        }
    }

    private fun addAnswerView(answerItem: KeyValue) {
        // Inflated with no parent, so the XML root's layout params are not used; the cast throws
        // if that layout's root is not an AnswerView.
        val answerView =
            LayoutInflater.from(context).inflate(R.layout.layout_answer_item, null) as AnswerView
        answerView.apply {
            bindAnswerItem(answerItem)
            // The lambda reads onAnswerSelected when a click happens, so assigning a new callback
            // later still reaches rows that already exist.
            onSelected = { onAnswerSelected(it) }
        }
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        lp.bottomMargin = resources.getDimensionPixelSize(R.dimen.margin15)
        addView(answerView, lp)
    }
}
