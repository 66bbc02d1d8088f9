/*
 * A month row that keeps its value for the id but shows its given title.
 */
package com.vallenix.android.presentation.login.date_picker.view.model

class MonthDatePickerItem(value: Int, val title: String) : DatePickerItem(value) {

    override fun toTitle(): String {
        return title
    }
}
