/*
 * Saripaar rule for names: after trimming, the whole text must be letters and whitespace ending in
 * a letter, so "Anna Maria" passes while "Anna1" or empty text fails.
 */
package com.vallenix.android.presentation.login.common.validation

import android.content.Context

import androidx.appcompat.widget.AppCompatEditText

import com.vallenix.android.R
import com.mobsandgeeks.saripaar.QuickRule

import kotlin.text.Regex

class QuickRuleNickname : QuickRule<AppCompatEditText>() {

    override fun getMessage(context: Context): String = context.getString(R.string.login_name_screen_helper)

    override fun isValid(view: AppCompatEditText): Boolean {
        return view.text.toString().trim().matches(Regex("^[\\p{L}\\s]*\\p{L}"))
    }

}
