package com.welvonor.android.data.model.pojo.dialog

/**
 * The loading row at the end of the dialog list while the next page loads.
 */
class ProgressDialog : BaseDialog() {

    override val type: Int
        get() = 1001
}
