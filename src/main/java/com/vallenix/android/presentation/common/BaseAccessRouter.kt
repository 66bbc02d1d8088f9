package com.vallenix.android.presentation.common

/**
 * A router of screens that need a signed-in user: it can send the user back to sign in afresh.
 */
interface BaseAccessRouter {
    fun startClearLogin()
}
