/*
 * Profile photo gallery model, reported as view type 1001.
 */
package com.welvonor.android.presentation.ui.fragments.profile2.model

import com.vallenix.android.presentation.common.adapter.ViewType
import com.welvonor.android.presentation.ui.fragments.finder2.finder3.model.FinderImage

data class ProfilePhotosModel(
    val images: List<FinderImage>,
    var isAdapterSet: Boolean = false,
    var currentPos: Int = 0
) : ViewType {

    override fun getViewType(): Int
        = 1001

}
