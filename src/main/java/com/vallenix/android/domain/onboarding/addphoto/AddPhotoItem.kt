/*
 * A list item holding an optional, replaceable photo file, whose view type is always 1007.
 */
package com.vallenix.android.domain.onboarding.addphoto

import com.vallenix.android.presentation.common.adapter.ViewType
import java.io.File

class AddPhotoItem(var file: File? = null) : ViewType {

    override fun getViewType(): Int {
        return 1007
    }
}
