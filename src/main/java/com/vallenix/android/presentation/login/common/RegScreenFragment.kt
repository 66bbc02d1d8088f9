/*
 * Lets a fragment report which registration screen it is, or null.
 */
package com.vallenix.android.presentation.login.common

interface RegScreenFragment {
    fun getRegScreenType(): RegScreen?
}
