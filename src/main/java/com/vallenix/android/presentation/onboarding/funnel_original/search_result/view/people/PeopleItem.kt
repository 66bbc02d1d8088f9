/*
 * Pairs a point position with an integer size and has no behavior.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.search_result.view.people

import android.graphics.Point

class PeopleItem(
    val pos: Point,
    val size: Int
)
