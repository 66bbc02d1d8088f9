/*
 * Selectable picker row reported to the adapter as view type 1.
 */
package com.vallenix.android.domain.onboarding.host

import com.vallenix.android.presentation.common.adapter.ViewType

data class PickerItem(val title: String) : ViewType {
    companion object {
        const val ADAPTER_TYPE = 1
    }

    /**
     * isSelected is declared outside the constructor, so the data-class equals and copy ignore it.
     */
    var isSelected = false

    override fun getViewType(): Int = ADAPTER_TYPE
}

/**
 * Joins the titles with a comma and a space, so French and German give "French, German".
 */
fun List<PickerItem>.toFormatted(): String {
    return joinToString(", ") { it.title }
}
