/*
 * Saripaar rule that requires a trimmed length from 6 through 30; "  abc123  " trims to 6
 * characters and passes, while null text fails.
 */
package com.vallenix.android.presentation.login.common.validation

import android.content.Context

import androidx.appcompat.widget.AppCompatEditText

import com.vallenix.android.R
import com.mobsandgeeks.saripaar.QuickRule

class QuickRulePassword : QuickRule<AppCompatEditText>() {

    override fun getMessage(context: Context): String = context.getString(R.string.login_error_password)

    override fun isValid(view: AppCompatEditText): Boolean {
        val length = view.text?.trim()?.length
        return length != null && length in 6..30
    }

}
