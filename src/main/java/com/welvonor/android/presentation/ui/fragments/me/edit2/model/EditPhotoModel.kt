/*
 * One photo row of view type 1002; image is untyped and nullable, and isLoading defaults to false.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2.model

import com.vallenix.android.presentation.common.adapter.ViewType

class EditPhotoModel(var id: String, var image: Any?, val status: Int, var isLoading: Boolean = false) : ViewType {
    override fun getViewType(): Int = 1002
}
