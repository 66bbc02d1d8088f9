/*
 * Presenter for the gender filter popup. Each time a view attaches, it reads the video chat filter
 * data from the stored items and passes it to the view to show as prices.
 */
package com.welvonor.android.presentation.ui.fragments.video_chat.filter.popup

import com.vallenix.android.data.local.prefs.ItemsDataManager
import com.vallenix.android.domain.items.VideoChatFilter
import com.welvonor.android.presentation.ui.fragments.video_chat.filter.GenderFilter
import com.welvonor.android.presentation.ui.routing.MainRouter
import com.welvonor.android.viper.BasePresenter

import javax.inject.Inject

class GenderFilterPopupPresenter @Inject constructor(private val itemsDataManager: ItemsDataManager) : BasePresenter<GenderFilterPopupView, MainRouter>() {

    /**
     * Starts as null and is not assigned anywhere in this presenter.
     */
    var selectedFilter : GenderFilter? = null

    override fun attachView(mvpView: GenderFilterPopupView?) {
        super.attachView(mvpView)
        // Read again on every attach, so a reattached view gets the stored filters as they are
        // now.
        val filters: VideoChatFilter = itemsDataManager.getItems().filters
        mvpView?.setGenderFiltersPrices(filters)
    }

}
