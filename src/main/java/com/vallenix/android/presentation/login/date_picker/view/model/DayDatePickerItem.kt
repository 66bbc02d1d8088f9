/*
 * A day row whose title is its number, e.g. value 7 shows "7".
 */
package com.vallenix.android.presentation.login.date_picker.view.model

class DayDatePickerItem(value: Int) : DatePickerItem(value) {

    override fun toTitle(): String {
        return value.toString()
    }
}
