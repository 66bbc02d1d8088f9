package com.welvonor.android.presentation.ui.fragments.me.edit2.adapter.main.delegate

import com.welvonor.android.presentation.ui.fragments.me.edit2.model.EditInterestsModel

/**
 * A tap on an interest tag in the editor turns it on or off; the tags left on are the interests
 * saved.
 */
internal fun EditInterestsModel.onTagClick(tagId: Int) {
    list.firstOrNull { it.id == tagId }?.let { it.enabled = !it.enabled }
}
