/*
 * Feeds the sprint finish screen and routes from it. On attach it sends the owner's avatar URL.
 * getTime fetches sprint availability through the interactor and passes the sprint end time to
 * setTimer, or reports setError. startSprintSubcription opens the sprint subscription offer
 * through the router, and detachView destroys the interactor.
 */
package com.welvonor.android.presentation.ui.fragments.sprint.counting

import android.os.Bundle

import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.item.BaseVPItem
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.data.model.pojo.sprint.SprintAvailableResponse
import com.welvonor.android.domain.GetSprintTimerInteractor
import com.welvonor.android.presentation.ui.routing.SprintRouter
import com.welvonor.android.viper.BasePresenter
import com.welvonor.android.viper.InteractorCallback

import javax.inject.Inject

class SprintCountingPresenter @Inject constructor(
		val databaseHelper: DatabaseHelper,
		private val getSprintTimerInteractor: GetSprintTimerInteractor
) : BasePresenter<SprintCountingView, SprintRouter>() {

	override fun attachView(mvpView: SprintCountingView?) {
		super.attachView(mvpView)
		// A missing owner, avatar or URL becomes an empty string, so setAvatar always receives a
		// non-null value.
		mvpView?.setAvatar(databaseHelper.ownerUser?.avatar?.urlS.orEmpty())
	}

	override fun detachView() {
		super.detachView()
		getSprintTimerInteractor.destroy()
	}

	fun getTime() {
		// Each call replaces the callback before fetching, and a null model on success is ignored.
		getSprintTimerInteractor.setCallback(object : InteractorCallback<SprintAvailableResponse> {
			override fun onSuccess(model: SprintAvailableResponse?, onMore: Boolean) {
				model?.let {
					mvpView?.setTimer(it.sprint.endTs)
				}
			}

			override fun onFailure(throwable: Throwable?) {
				mvpView?.setError()
			}
		})
		getSprintTimerInteractor.fetch()
	}

	fun startSprintSubcription() {
		// If the owner has no otherFeature offer, nothing happens. Otherwise the offer is tagged
		// with the sprint popup type and the SPRINT feature type before routing. Routing is
		// skipped when no router is attached.
		val subscription: Kasha? = databaseHelper.ownerUser?.kasha?.otherFeature
		subscription?.let {
			subscription.popupType = "otherFeatureSprint"
			subscription.localData = Bundle().apply {
					putSerializable("feature_type", BaseVPItem.Type.SPRINT)
				}
			if (isRouterAttached)
				router.startSubscription(subscription)
		}
	}
}
