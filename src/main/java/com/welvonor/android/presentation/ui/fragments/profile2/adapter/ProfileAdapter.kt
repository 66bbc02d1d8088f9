/*
 * Feeds the profile list by putting one delegate adapter per row type into the inherited
 * delegateAdapters map, keyed by ProfileAdapterKeys constants. Events from the delegates go to the
 * OnProfileAdapterListener given to the constructor. toggleBlock updates the action row's
 * blacklist flag, so the next block tap asks for the opposite state.
 */
package com.welvonor.android.presentation.ui.fragments.profile2.adapter

import com.vallenix.android.presentation.common.adapter.BaseAdapter
import com.welvonor.android.presentation.ui.fragments.profile2.adapter.delegate.ProfileActionDelegateAdapter
import com.welvonor.android.presentation.ui.fragments.profile2.adapter.delegate.ProfileGiftsDelegateAdapter
import com.welvonor.android.presentation.ui.fragments.profile2.adapter.delegate.ProfileInfoDelegateAdapter
import com.welvonor.android.presentation.ui.fragments.profile2.adapter.delegate.ProfilePhotosDelegateAdapter
import com.welvonor.android.presentation.ui.fragments.profile2.adapter.delegate.ProfileSectionTitleDelegateAdapter
import com.welvonor.android.presentation.ui.fragments.profile2.adapter.delegate.ProfileTagDelegateAdapter
import com.welvonor.android.presentation.ui.fragments.profile2.model.ProfileActionModel
import com.welvonor.android.presentation.ui.fragments.profile2.model.ProfilePhotosModel

class ProfileAdapter(
        private val onProfileAdapterListener: OnProfileAdapterListener
) : BaseAdapter() {

    init {
        delegateAdapters.put(ProfileAdapterKeys.PROFILE_PHOTOS_ITEM, ProfilePhotosDelegateAdapter(
                {position: Int -> onProfileAdapterListener.photoClicked(position)},
                { position: Int, posPhoto: Int ->
                    (items.getOrNull(position) as? ProfilePhotosModel)?.currentPos = posPhoto
                    // This runs after the new page index has been stored in the row's
                    // ProfilePhotosModel. getOrNull and the safe cast skip that step for a missing
                    // position or a row of another type, but the listener is still told.
                    onProfileAdapterListener.photoScrolled(posPhoto)
                })
        )
        delegateAdapters.put(ProfileAdapterKeys.PROFILE_INFO, ProfileInfoDelegateAdapter())
        delegateAdapters.put(ProfileAdapterKeys.PROFILE_TITLE_SECTION, ProfileSectionTitleDelegateAdapter())
        delegateAdapters.put(ProfileAdapterKeys.PROFILE_TAG, ProfileTagDelegateAdapter())
        delegateAdapters.put(ProfileAdapterKeys.PROFILE_GIFTS, ProfileGiftsDelegateAdapter({ onProfileAdapterListener.sendGift() }))
        // The block callback sends the inverse of the row's current flag: a row with isBlackListed
        // true calls block(false), and one with false calls block(true).
        delegateAdapters.put(ProfileAdapterKeys.PROFILE_ACTION, ProfileActionDelegateAdapter(
                { position: Int ->
                    (items[position] as? ProfileActionModel)?.let { it ->
                        onProfileAdapterListener.block(!it.isBlackListed)
                    }
                }, { onProfileAdapterListener.report() })
        )
    }

    /**
     * Sets isBlackListed on the first ProfileActionModel only, if one exists, and then rebinds
     * every row, so the next block tap sends the inverse of this value.
     */
    fun toggleBlock(isBlacklisted: Boolean) {
        (items.firstOrNull {it is ProfileActionModel} as? ProfileActionModel)?.isBlackListed = isBlacklisted
        notifyDataSetChanged()
    }

    interface OnProfileAdapterListener{
        fun photoClicked(pos: Int)
        fun photoScrolled(pos: Int)
        fun block(addToBlackList: Boolean)
        fun report()
        fun sendGift()
    }

}
