package com.vallenix.android.presentation.login.common

/**
 * What every login screen shows for its presenter.
 */
interface BaseLoginView {
    fun toggleProgress(show: Boolean)
}
