/*
 * Pairs the answer questions with a single yardstick question as one quiz set.
 */
package com.vallenix.android.domain.onboarding.quizes.quiz.model

class QuizData(val quiz: List<QuizAnswerItem>,
               val yardstick: YardstickQuizItem) {

}
