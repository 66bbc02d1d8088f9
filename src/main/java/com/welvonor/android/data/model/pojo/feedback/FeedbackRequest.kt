/*
 * Carries a feedback submission: an integer rating paired with free text.
 */
package com.welvonor.android.data.model.pojo.feedback

class FeedbackRequest(
    val rate: Int,
    val text: String
)
