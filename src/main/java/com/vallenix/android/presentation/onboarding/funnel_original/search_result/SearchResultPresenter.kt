/*
 * Loads kasha data as soon as it is created, sends the random users' avatar URLs and gender to the
 * view, and keeps the popups for later. When the user continues, it reads the local auth data and
 * routes either to the subscription screen with those popups or hands the auth data to the router.
 * Every failure ends in view.loadedErorr. Only the kasha load is unsubscribed in onDestroy.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.search_result

import android.os.Bundle

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.subscription.kasha.GetKashaInteractor
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingPresenter

import javax.inject.Inject

class SearchResultPresenter @Inject constructor(
        private val getKashaInteractor: GetKashaInteractor,
        private val getUserInteractor: GetLocalAuthInteractor,
        private val analytics: Analytics
) : BaseOnboardingPresenter<SearchResultView>() {

    /**
     * Holds the popups from the last successful load, and stays null before any load or when the
     * response has no kasha.
     */
    var kasha: Kasha? = null

    override fun onCreate(b: Bundle?) {
        loadKasha()
    }

    fun loadKasha() {
        // An avatar whose url is missing becomes an empty string, so the image list keeps one
        // entry per random user.
        getKashaInteractor.execute(
                s = {
                    kasha = it.kasha?.popups
                    view?.loaded(it.randomUsers.map { it.avatar?.url ?: "" }, it.gender)
                },
                e = { view?.loadedErorr(it.transformToHueviyError()) }
        )
    }

    override fun onDestroy() {
        getKashaInteractor.unsubscribe()
    }

    fun startSubscription() {
        getUserInteractor.execute(
                s = {
                    // Without a loaded kasha the auth data is handed to the router instead
                    if (kasha != null) {
                        router?.startSubscriptionActivity(kasha)
                    } else {
                        router?.sendData(it)
                    }
                },
                e = { it.printStackTrace(); view?.loadedErorr(it.transformToHueviyError()) }
        )
    }
}
