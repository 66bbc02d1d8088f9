/*
 * Holds one complaint option for a list adapter; every instance reports the fixed view type 1.
 */
package com.welvonor.android.presentation.ui.fragments.complaint.model

import com.vallenix.android.presentation.common.adapter.ViewType

class ComplaintCategory(val name: String, val type: Int, val analTag: String) : ViewType {
    companion object {
        const val ADAPTER_TYPE = 1
    }

    override fun getViewType() = ADAPTER_TYPE
}
