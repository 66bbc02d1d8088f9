/*
 * Contract a host implements to receive the gender filter picked in the popup, or the popup's
 * dismissal.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.filter.popup

import com.welvonor.android.presentation.ui.fragments.video_chat.filter.GenderFilter

interface GenderFilterPopupListener {
    fun filterPopupSelected(genderFilter: GenderFilter)
    fun filterPopupClose()
}
