/*
 * What PickerInfoPresenter drives on the picker screen: the items to list, the progress indicator
 * and an error message.
 */
package com.vallenix.android.presentation.onboarding.funnel_host.picker

import com.vallenix.android.domain.onboarding.host.PickerItem
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingView

interface PickerInfoView : BaseOnboardingView {
    fun setItems(list: List<PickerItem>)
    fun toggleProgress(show: Boolean)
    fun error(error: String)
}
