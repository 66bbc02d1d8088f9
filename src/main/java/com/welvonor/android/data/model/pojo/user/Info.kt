package com.welvonor.android.data.model.pojo.user

import com.vallenix.android.presentation.common.adapter.ViewType
import com.welvonor.android.presentation.ui.adapters.recycle.AdapterKeys

/**
 * One line of a profile's personal info: its title and value.
 */
class Info(
        val name: String?,
        val value: String?
) : ViewType {

    override fun getViewType(): Int = AdapterKeys.PERSONAL_INFO_ITEM
}
