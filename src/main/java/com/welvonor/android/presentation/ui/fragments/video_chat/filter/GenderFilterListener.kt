/*
 * Callbacks for a chosen filter and for a coin purchase request.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.filter

interface GenderFilterListener {
    fun filterSelected(genderFilter: GenderFilter)

    fun buyCoins(reqCode: Int, fragment: GenderFilterFragment)
}
