/*
 * Saripaar rule that requires at least three characters after trimming; for example, "  ab  "
 * trims to length 2 and fails with the nickname error.
 */
package com.vallenix.android.presentation.login.common.validation

import android.content.Context

import androidx.appcompat.widget.AppCompatEditText

import com.vallenix.android.R
import com.mobsandgeeks.saripaar.QuickRule

class QuickRuleNicknameLength : QuickRule<AppCompatEditText>() {

    override fun getMessage(context: Context): String = context.getString(R.string.login_error_nickname)

    override fun isValid(view: AppCompatEditText): Boolean {
        return view.text.toString().trim().length >= 3
    }

}
