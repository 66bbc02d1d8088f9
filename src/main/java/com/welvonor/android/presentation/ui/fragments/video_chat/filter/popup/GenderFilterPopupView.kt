/*
 * View contract the gender filter popup presenter uses to hand over the filter data whose prices
 * it displays.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.filter.popup

import com.vallenix.android.domain.items.VideoChatFilter
import com.welvonor.android.viper.View

interface GenderFilterPopupView : View {
    fun setGenderFiltersPrices(filter : VideoChatFilter)
}
