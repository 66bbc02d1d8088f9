/*
 * Profile block of type 3 wrapping an ExtendedProfile with a drawable icon; the profile name picks
 * the block type.
 */
package com.welvonor.android.data.model.pojo.profile

import androidx.annotation.DrawableRes
import com.welvonor.android.data.model.pojo.user.ExtendedProfile

class AdvancedProfileInfo(val info: ExtendedProfile, @DrawableRes val icResId: Int) : BaseProfileInfo() {

    /**
     * Lowercases the name, so "Habits" gives HABIT; a null or unknown name gives ERROR. Keep this
     * in step with the companion copy.
     */
    fun getBlockType() = when (info.name?.toLowerCase()) {
        "habits" -> AdvancedBlockType.HABIT
        "basic" -> AdvancedBlockType.BASIC
        "personal" -> AdvancedBlockType.PERSONAL
        "appearance" -> AdvancedBlockType.APPEARANCE
        else -> AdvancedBlockType.ERROR
    }

    override fun getType() = 3

    companion object {

        /**
         * Same mapping for a bare non-null name, usable without an instance.
         */
        fun getBlockType(name: String) = when (name.toLowerCase()) {
            "habits" -> AdvancedBlockType.HABIT
            "basic" -> AdvancedBlockType.BASIC
            "personal" -> AdvancedBlockType.PERSONAL
            "appearance" -> AdvancedBlockType.APPEARANCE
            else -> AdvancedBlockType.ERROR
        }

    }

}
