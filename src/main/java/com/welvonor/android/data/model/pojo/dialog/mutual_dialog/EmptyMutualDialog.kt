package com.welvonor.android.data.model.pojo.dialog.mutual_dialog

import com.vallenix.android.presentation.common.adapter.ViewType
import com.welvonor.android.presentation.ui.adapters.recycle.AdapterKeys

/**
 * A placeholder cell of the mutual-likes row while there are none.
 */
class EmptyMutualDialog : ViewType {

    override fun getViewType(): Int = AdapterKeys.EMPTY_MUTUAL_DIALOG
}
