/*
 * Callback pair that signals whether a login attempt succeeded or failed.
 */
package com.vallenix.android.presentation.utils.communication

interface LoginListener {

    fun success()
    fun error()
}
