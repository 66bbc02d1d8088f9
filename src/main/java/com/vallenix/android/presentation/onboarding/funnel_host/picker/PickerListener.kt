package com.vallenix.android.presentation.onboarding.funnel_host.picker

import com.vallenix.android.domain.onboarding.host.PickerItem

/**
 * The screen a PickerInfoFragment hands the chosen items to.
 */
interface PickerListener {
    fun selectItems(type: String, list: List<PickerItem>)
}
