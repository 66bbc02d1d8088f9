/*
 * Hooks a login screen implements to report being shown, button presses, errors and back presses.
 */
package com.vallenix.android.presentation.login.common

interface LoginAnalyticScreen {

    fun getAnalyticTag(): String

    fun logScreenShown()

    fun logScreenButtonPressed(value: String = "")

    fun logScreenError(error: String)

    fun logScreenBackButton()

}
