/*
 * Groups EditPhotoModel entries in one mutable ArrayList, shown as a single row of view type 1001.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2.model

import com.vallenix.android.presentation.common.adapter.ViewType

import java.util.ArrayList

class EditPhotosModel(
        val list: ArrayList<EditPhotoModel>
): ViewType {
    override fun getViewType(): Int = 1001
}
