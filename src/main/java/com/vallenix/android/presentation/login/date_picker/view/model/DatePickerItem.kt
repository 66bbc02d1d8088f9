/*
 * Base for the picker's date rows. View type 1003 routes them to DatePickerItemDelegateAdapter,
 * and hashCode returns value, which the adapter uses as each row's stable id.
 */
package com.vallenix.android.presentation.login.date_picker.view.model

import com.vallenix.android.presentation.common.adapter.ViewType

abstract class DatePickerItem(val value: Int) : ViewType {

    override fun getViewType(): Int
        = 1003

    abstract fun toTitle(): String

    override fun toString(): String {
        return "DatePickerItem(value=${toTitle()})"
    }

    override fun hashCode(): Int {
        return value
    }
}
