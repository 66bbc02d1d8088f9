package com.vallenix.android.presentation.common

/**
 * A screen shown to a signed-in user, which sends the user back to the sign-in when the access
 * ends.
 */
interface BaseAccessView {
    fun logOut()
}
