/*
 * Selectable answer row of view type 1009, whose equality and hash depend on id alone.
 */
package com.welvonor.android.presentation.ui.fragments.me.edit2.model

import com.vallenix.android.presentation.common.adapter.ViewType

class EditVariant(val id: String, val answerId: String, val title: String, var isSelected: Boolean = false) : ViewType {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EditVariant

        // answerId, title and isSelected are ignored, so a toggled variant still equals its
        // original.
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun getViewType(): Int = 1009
}
