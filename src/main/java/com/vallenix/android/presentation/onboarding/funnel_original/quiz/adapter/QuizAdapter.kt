/*
 * Wires the two quiz row kinds into one list adapter. Each constructor callback goes to its own
 * delegate, and both delegates are registered in the inherited delegateAdapters map under their
 * view-type keys. Answer taps reach onAnswerSelected, and yardstick saves reach onSaveSelected.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.quiz.adapter

import com.vallenix.android.domain.onboarding.quizes.model.KeyValue
import com.vallenix.android.domain.onboarding.quizes.quiz.model.QuizAnswerItem
import com.vallenix.android.presentation.common.adapter.BaseAdapter
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.adapter.delegate.QuizDelegateAdapter
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.adapter.delegate.YardstickQuizDelegateAdapter
import com.vallenix.android.presentation.onboarding.funnel_original.quiz.view.yardstick.item.YardstickItem

class QuizAdapter(onAnswerSelected: ((item: KeyValue, answer: QuizAnswerItem) -> Unit),
                  onSaveSelected: ((item: YardstickItem) -> Unit)): BaseAdapter() {

    /**
     * Registration runs at construction, so both delegates exist before any row is bound.
     */
    init {
        // View types: 1005 = answer quiz, 1006 = yardstick quiz
        delegateAdapters.put(1005, QuizDelegateAdapter(onAnswerSelected))
        delegateAdapters.put(1006, YardstickQuizDelegateAdapter(onSaveSelected))
    }

}
