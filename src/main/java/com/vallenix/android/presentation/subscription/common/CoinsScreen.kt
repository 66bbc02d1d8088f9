/*
 * Screen callbacks where only animClose is required; the others default to fixed flags or no-ops.
 */
package com.vallenix.android.presentation.subscription.common

interface CoinsScreen {
    fun isHideable(): Boolean = false
    fun timerClose(): Boolean = true
    fun popupClosedError() {}
    fun popupClosedSuccess() {}
    fun animClose(action: (() -> Unit)?)
}
