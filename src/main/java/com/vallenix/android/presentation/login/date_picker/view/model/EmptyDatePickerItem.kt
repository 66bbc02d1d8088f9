package com.vallenix.android.presentation.login.date_picker.view.model

import com.vallenix.android.presentation.common.adapter.ViewType

/**
 * A blank row before and after the dates, so the first and last dates can reach the middle.
 */
class EmptyDatePickerItem : ViewType {

    /**
     * Must equal the delegate key 1004 registered in DatePickerItemAdapter.
     */
    override fun getViewType(): Int = 1004
}
