/*
 * Holds editable about-me text with its hint, shown as view type 1005.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2.model

import com.vallenix.android.presentation.common.adapter.ViewType

class EditAboutModel(var text: String, val hint: String) : ViewType {
    override fun getViewType(): Int = 1005
}
