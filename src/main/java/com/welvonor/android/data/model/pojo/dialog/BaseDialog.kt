package com.welvonor.android.data.model.pojo.dialog

/**
 * A row of the dialog list; type picks the row's layout.
 */
abstract class BaseDialog {

    abstract val type: Int
}
