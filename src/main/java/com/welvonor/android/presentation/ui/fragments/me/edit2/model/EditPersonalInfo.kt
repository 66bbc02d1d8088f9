/*
 * Personal-info row of view type 1006; name, gender and height are mutable, while location is
 * fixed at construction.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2.model

import com.vallenix.android.presentation.common.adapter.ViewType
import com.welvonor.android.data.model.pojo.user.Gender

class EditPersonalInfo(var name: String, val location: String, var gender: Gender, var height: String) : ViewType {
    override fun getViewType(): Int {
        return 1006
    }
}
