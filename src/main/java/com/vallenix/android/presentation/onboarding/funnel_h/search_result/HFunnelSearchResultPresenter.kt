/*
 * Loads the funnel's paywall data on creation and, when the view asks, routes either to a
 * subscription screen or onward with the locally stored user. The loaded paywall and gender stay
 * in fields between these calls, so startSubscription opens the paywall only after a successful
 * load.
 */
package com.vallenix.android.presentation.onboarding.funnel_h.search_result

import android.os.Bundle

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.domain.login.auth.GetLocalAuthInteractor
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.domain.subscription.kasha.GetKashaInteractor
import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.domain.subscription.random_user.model.RandomUser
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingPresenter

import javax.inject.Inject

class HFunnelSearchResultPresenter @Inject constructor(
    private val getKashaInteractor: GetKashaInteractor,
    private val getUserInteractor: GetLocalAuthInteractor,
    private val analytics: Analytics
) : BaseOnboardingPresenter<HFunnelSearchResultView>() {
    /**
     * Holds the popups of the loaded result; null until a load succeeds, or when the result has
     * none.
     */
    private var kasha: Kasha? = null
    private var randomUsers: ArrayList<RandomUser> = arrayListOf()
    private var gender: Gender = Gender.OTHER

    override fun onCreate(b: Bundle?) {
        getKasha()
    }


    /**
     * Public so the view's retry action can call it again. Each success replaces the stored
     * paywall, users and gender.
     */
    fun getKasha() {
        getKashaInteractor.execute(null, {
            kasha = it.kasha?.popups
            randomUsers = ArrayList(it.randomUsers)
            gender = it.gender
            getView()?.loaded(it.randomUsers, it.gender)
        }, {
            getView()?.loadedErorr(transformToHueviyError(it))
        })
    }

    fun startSubscription() {
        getUserInteractor.execute(null, { user ->
            if (kasha != null) {
                getRouter()?.run {
                    // Modifies the stored object itself: each run replaces its localData with a
                    // bundle carrying the gender under "gender".
                    startSubscriptionActivity(kasha?.apply {
                        localData = Bundle().apply { putSerializable("gender", gender) }
                    })
                    // Skips sendData. If the router is null, execution falls through to sendData,
                    // which is then skipped as well.
                    return@execute
                }
            }
            getRouter()?.sendData(user)
        }, {
            it.printStackTrace()
            view?.loadedErorr(transformToHueviyError(it))
        })
    }

    override fun onDestroy() {
        getKashaInteractor.unsubscribe()
    }

}
