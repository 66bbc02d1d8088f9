/*
 * Holds the integer view-type keys under which ProfileAdapter registers its delegates; every value
 * is distinct, so no registration replaces another.
 */
package com.welvonor.android.presentation.ui.fragments.profile2.adapter

object ProfileAdapterKeys {
    const val PROFILE_PHOTOS_ITEM = 1001
    const val PROFILE_INFO = 1006
    const val PROFILE_TITLE_SECTION = 1004
    const val PROFILE_TITLE_INTERESTS_SECTION = 1005
    const val PROFILE_TAG = 1007
    const val PROFILE_GIFTS = 1009
    const val PROFILE_GIFTS_ITEM = 1010
    const val PROFILE_ACTION = 1008
}
