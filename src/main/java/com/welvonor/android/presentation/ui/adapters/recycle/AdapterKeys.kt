/*
 * Shared view-type keys for delegate adapters; several names alias one number, so those names
 * share a key.
 */
package com.welvonor.android.presentation.ui.adapters.recycle

object AdapterKeys {

    const val FINDER_IMAGE = 1001
    const val MUTUAL_DIALOG = FINDER_IMAGE
    const val PERSONAL_INFO_ITEM = FINDER_IMAGE

    const val EMPTY_MUTUAL_DIALOG = 1002
    const val INTERST_THREAD = EMPTY_MUTUAL_DIALOG

    const val LIKES_COUNT = 1003
}
