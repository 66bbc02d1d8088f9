/*
 * A year row whose title is its number, e.g. value 42 shows "42".
 */
package com.vallenix.android.presentation.login.date_picker.view.model

class YearDatePickerItem(value: Int) : DatePickerItem(value) {

    override fun toTitle(): String {
        return value.toString()
    }
}
