/*
 * Hands the chosen star count to the injected interactor and starts its fetch. The stars value has
 * to be set before fetch is called.
 */
package com.welvonor.android.presentation.ui.activities.rate

import com.welvonor.android.domain.SendStarsInteractor
import com.welvonor.android.presentation.ui.routing.Router
import com.welvonor.android.viper.BasePresenter
import javax.inject.Inject

class RatePresenter @Inject constructor(private val sendStarsInteractor: SendStarsInteractor) : BasePresenter<RateView, Router>() {

    fun sendStars(stars: Int) {
        sendStarsInteractor.apply {
            this.stars = stars
            fetch(false, false)
        }
    }
}
