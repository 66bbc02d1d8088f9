/*
 * Holds the title, subtitle, image and timing for one in-app notice, plus a tap callback.
 */
package com.welvonor.android.presentation.ui.utils.inapp_ace

class InappAceModel(
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val resId: Int = 0,
    val time: Long = 3000,
    val clickTask: () -> Unit = {}
)
