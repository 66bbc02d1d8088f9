/*
 * Holds one history-call row and maps its type code to a list view type plus a subtitle color and
 * text; TOP_PROFILE selects the second row layout, while every other code uses the first.
 */
package com.welvonor.android.presentation.ui.fragments.history_calls.model

import android.content.Context
import androidx.core.content.ContextCompat
import com.vallenix.android.presentation.common.adapter.ViewType
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.user.Gender

class HistoryCallItemModel(val id: Long, val title: String, val avatar: String?, val online: Boolean, val type: Int, val gender: Gender, val isHost: Boolean) : ViewType {

    // Call History Related
    companion object {
        const val MISSED = 1
        const val RANDOM = 2
        const val INCOMING = 3
        const val OUTGOING = 4
        const val TOP_PROFILE = 5

        const val ADAPTER_TYPE_1 = 1
        const val ADAPTER_TYPE_2 = 2
    }

    /**
     * For example type 3 (INCOMING) gives ADAPTER_TYPE_1 and type 5 gives ADAPTER_TYPE_2; an
     * unknown code also falls to type 1.
     */
    override fun getViewType(): Int
        = when (type) {
            TOP_PROFILE -> ADAPTER_TYPE_2
            else -> ADAPTER_TYPE_1
        }

    /**
     * Only missed calls get the red subtitle color.
     */
    fun chooseColorSubtitleByType(context: Context) = when (type) {
        MISSED -> ContextCompat.getColor(context, R.color.colorRed)
        else -> ContextCompat.getColor(context, R.color.colorSubTitle)
    }

    /**
     * TOP_PROFILE and any unlisted code get an empty subtitle.
     */
    fun chooseTextSubtitleByType(context: Context) = when (type) {
        MISSED -> context.getString(R.string.history_calls_missed)
        RANDOM -> context.getString(R.string.history_calls_random)
        INCOMING -> context.getString(R.string.history_calls_incoming)
        OUTGOING -> context.getString(R.string.history_calls_outgoing)
        else -> ""
    }
}
