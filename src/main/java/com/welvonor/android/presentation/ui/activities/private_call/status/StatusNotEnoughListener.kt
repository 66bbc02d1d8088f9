package com.welvonor.android.presentation.ui.activities.private_call.status

/**
 * Implemented by the parent fragment or the activity showing StatusNotEnoughFragment: its
 * "get coins" button.
 */
interface StatusNotEnoughListener {
    fun buyCoins()
}
