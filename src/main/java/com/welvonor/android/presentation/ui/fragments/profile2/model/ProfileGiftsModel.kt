/*
 * Gift list model for a profile, with an isMe flag and view type 1009.
 */
package com.welvonor.android.presentation.ui.fragments.profile2.model

import com.vallenix.android.presentation.common.adapter.ViewType

class ProfileGiftsModel(val list: List<ProfileGift>, val isMe: Boolean) : ViewType {

    class ProfileGift(val image: String, val count: Int) {

        /**
         * Equality compares only image, so gifts with the same image but counts of 1 and 3 are
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ProfileGift

            if (image != other.image) return false

            return true
        }

        /**
         * Hashes image alone so that it stays consistent with equals.
         */
        override fun hashCode(): Int {
            return image.hashCode()
        }
    }

    override fun getViewType(): Int
        = 1009
}
