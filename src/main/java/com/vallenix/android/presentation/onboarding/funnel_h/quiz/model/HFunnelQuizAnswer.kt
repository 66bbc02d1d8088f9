/*
 * List item for one quiz answer. Equality and hash use only id, so the adapter's stable item ids
 * and its activated comparison both depend on id alone.
 */
package com.vallenix.android.presentation.onboarding.funnel_h.quiz.model

import com.vallenix.android.presentation.common.adapter.ViewType

class HFunnelQuizAnswer(
		val id: Int,
		val nameRes: Int,
		val gifRes: Int,
		var activated: Boolean = false,
		var inited: Boolean = false
) : ViewType {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as HFunnelQuizAnswer

		return id == other.id
	}

	override fun hashCode(): Int {
		return id
	}

	override fun getViewType() = 1004
}
