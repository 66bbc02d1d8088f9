/*
 * Saripaar rule that accepts an edit text only when its whole text matches the platform
 * email-address pattern, and reports the email error string otherwise.
 */
package com.vallenix.android.presentation.login.common.validation

import android.content.Context
import android.util.Patterns

import androidx.appcompat.widget.AppCompatEditText

import com.vallenix.android.R
import com.mobsandgeeks.saripaar.QuickRule

class QuickRuleEmail : QuickRule<AppCompatEditText>() {

    override fun getMessage(context: Context): String = context.getString(R.string.login_error_email)

    override fun isValid(view: AppCompatEditText?) = Patterns.EMAIL_ADDRESS.matcher(view?.text.toString()).matches()
}
