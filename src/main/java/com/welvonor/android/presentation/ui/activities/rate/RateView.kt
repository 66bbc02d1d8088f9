package com.welvonor.android.presentation.ui.activities.rate

import com.welvonor.android.viper.View

/**
 * The rate screen as RatePresenter sees it. Sending the stars needs nothing shown back.
 */
interface RateView : View
