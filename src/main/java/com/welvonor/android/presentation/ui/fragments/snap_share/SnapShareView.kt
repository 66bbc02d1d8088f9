package com.welvonor.android.presentation.ui.fragments.snap_share

import com.welvonor.android.viper.View

/**
 * The snap-share screens. SnapSharePresenter only reads the owner and sends the card, so it calls
 * nothing back.
 */
interface SnapShareView : View
