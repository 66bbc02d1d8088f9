/*
 * Plain data for one tag, where an icon of 0 means no icon is drawn.
 */
package com.welvonor.android.presentation.ui.views.tags_layout

class Tag(val id: Int, val text: String, var enabled : Boolean, val icon: Int = 0)
