/*
 * Saripaar rule that rejects text that is empty after trimming, so whitespace-only input fails,
 * and reports the string resource given at construction.
 */
package com.vallenix.android.presentation.login.common.validation

import android.content.Context

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText

import com.mobsandgeeks.saripaar.QuickRule

class QuickRuleEmpty(@StringRes val resId: Int) : QuickRule<AppCompatEditText>() {

    override fun getMessage(context: Context): String {
        return context.getString(resId)
    }

    override fun isValid(view: AppCompatEditText): Boolean {
        return view.text.toString().trim().isNotEmpty()
    }

}
