package com.android.imagechooser.ui.view

import androidx.annotation.DrawableRes

/**
 * One tab of the chooser's header: icon while selected, icon otherwise, title.
 */
class HeaderItem(@DrawableRes val activeIcon: Int, @DrawableRes val normalIcon: Int, val title: String)
