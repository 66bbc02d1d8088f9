/*
 * Lets the user choose which city their location is set to and sends that choice to the server.
 * The presenter keeps its own copy of the city list, where the type "natural" marks one entry and
 * "selected" marks the custom one. setCities fills the list and the view. A saved custom location
 * replaces or adds the "selected" entry. setCurrentActive decides which of the two is active.
 * changeLocation then sends the active city's id and broadcasts update events. Both interactors
 * are cancelled on detach, and startPurchase sends users without the subscription to an offer.
 */
package com.welvonor.android.presentation.ui.fragments.change_location

import android.os.Bundle

import com.vallenix.android.domain.location.LocationItem
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.item.BaseVPItem
import com.welvonor.android.data.events.SettingsEvents
import com.welvonor.android.data.events.UpdateFinderEvent
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.model.pojo.change_location.SaveLocationResponse
import com.welvonor.android.data.model.pojo.finder.City
import com.welvonor.android.data.throwable.ServerResponseThrowable
import com.welvonor.android.domain.ChangeLocationInteractor
import com.welvonor.android.domain.SaveCustomLocationInteractor
import com.welvonor.android.presentation.AppDelegate
import com.welvonor.android.presentation.ui.routing.MainRouter
import com.welvonor.android.viper.BasePresenter
import com.welvonor.android.viper.InteractorCallback

import javax.inject.Inject

class ChangeLocationPresenter @Inject constructor(
    private val saveCustomLocationInteractor: SaveCustomLocationInteractor,
    private val changeLocationInteractor: ChangeLocationInteractor,
    private val databaseHelper: DatabaseHelper
) : BasePresenter<ChangeLocationView, MainRouter>() {

    /**
     * Shared working list: setCities replaces it, a saved custom city edits it in place,
     * setCurrentActive flips its isActive flags, and changeLocation reads it.
     */
    private var list = ArrayList<City>()

    fun setCities(list: List<City>) {
        // Copied so that in-place edits made later never change the caller's list.
        this.list = ArrayList(list)
        mvpView?.run {
            // Only the first entry of each type is used, and either may be null if no entry has
            // that type.
            val city = list.firstOrNull {c -> c.type == "natural" }
            val customCity = list.firstOrNull { c -> c.type == "selected" }
            setCities(city, customCity, databaseHelper.isSubscribedGenderless)
        }
    }

    fun setCustomLocationItem(item: LocationItem?) {
        if (item != null) {
            // Any request still in flight is cancelled before the callback is replaced, so one
            // request is active at a time.
            saveCustomLocationInteractor.cancel()
            saveCustomLocationInteractor.callback = object : InteractorCallback<SaveLocationResponse> {
                override fun onSuccess(response: SaveLocationResponse?, cached: Boolean) {
                    mvpView?.toggleProgress(false)
                    // If the response or its city is null, only the progress indicator is hidden
                    // and the list stays unchanged.
                    response?.city?.run {
                        type = "selected"
                        isActive = true
                        // Replace-or-append: with [natural, selected A] the new city takes A's
                        // slot, and with [natural] the list becomes [natural, new].
                        val ind = list.indexOfFirst { c -> c.type == "selected" }
                        if (ind != -1) list[ind] = this else list.add(this)
                        mvpView?.setCustomCity(this)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    mvpView?.run {
                        toggleProgress(false)
                        // Only server errors carry a message, so other failures are reported with
                        // an empty string.
                        error((e as? ServerResponseThrowable)?.message ?: "")
                    }
                }

            }
            saveCustomLocationInteractor.id = item.objectId
            mvpView?.toggleProgress(true)
            saveCustomLocationInteractor.fetch(false, false)
        }
    }

    fun changeLocation() {
        // The first active city wins, and if none is active nothing happens: no request is made
        // and no progress is shown.
        val city = list.firstOrNull { c -> c.isActive }
        city?.run {
            changeLocationInteractor.cancel()
            changeLocationInteractor.callback = object: InteractorCallback<BaseResponse> {
                override fun onSuccess(response: BaseResponse?, cached: Boolean) {
                    mvpView?.toggleProgress(false)
                    // Other screens are told through the bus to refresh before the view is told
                    // that the change succeeded.
                    AppDelegate.getBus().post(UpdateFinderEvent())
                    AppDelegate.getBus().post(SettingsEvents.UpdateFilterEvent())
                    mvpView?.changeLocationSuccess()
                }

                override fun onFailure(e: Throwable?) {
                    mvpView?.run {
                        toggleProgress(false)
                        error((e as? ServerResponseThrowable)?.message ?: "")
                    }
                }

            }
            // Inside run, id is the chosen City's id.
            changeLocationInteractor.id = id
            mvpView?.toggleProgress(true)
            changeLocationInteractor.fetch(false, false)
        }
    }

    /**
     * The natural and selected entries get opposite flags, and other types are left alone; e.g.
     * active=true makes changeLocation send the natural city.
     */
    fun setCurrentActive(active: Boolean) {
        list.forEach {
            if (it.type == "natural") it.isActive = active
            if (it.type == "selected") it.isActive = !active
        }
    }

    /**
     * Returns true only when the user is not subscribed and the owner's otherFeature exists, after
     * routing to the subscription screen; otherwise returns false.
     */
    fun startPurchase(): Boolean {
        if (!databaseHelper.isSubscribedGenderless) {
            databaseHelper.ownerUser?.kasha?.otherFeature?.run {
                popupType = "otherFeatureChangeLocation"
                localData = Bundle().apply { putSerializable("feature_type", BaseVPItem.Type.LOCATION) }
                router?.startSubscription(this)
                return true
            }
        }
        return false
    }

    /**
     * Both pending requests are stopped when the view goes away.
     */
    override fun detachView() {
        super.detachView()
        changeLocationInteractor.cancel()
        saveCustomLocationInteractor.cancel()
    }
}
