package com.vallenix.android.presentation.onboarding.funnel_original.card_swipe_quiz.view.card_swipe

/**
 * The side a card is swiped to.
 */
enum class Direction {
    LEFT,
    RIGHT
}
