/*
 * Turns query strings into location lookups through the interactor and hands each result list to
 * the attached view. A blank query or onDestroy cancels the current lookup via unsubscribe.
 */
package com.vallenix.android.presentation.choose_location.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import com.vallenix.android.domain.location.GetLocationsInteractor
import com.vallenix.android.presentation.choose_location.ChooseLocationRouter
import com.vallenix.android.presentation.common.BasePresenter
import javax.inject.Inject

class ChooseLocationPresenter @Inject constructor(
    private val getLocationsInteractor: GetLocationsInteractor
) : BasePresenter<ChooseLocationView, ChooseLocationRouter>() {

    override fun onCreate(arguments: Bundle?) {}

    override fun onDestroy() {
        getLocationsInteractor.unsubscribe()
    }

    @SuppressLint("DefaultLocale")
    fun search(query: String) {
        if(query.isNotEmpty()) {
            getLocationsInteractor.execute(
                GetLocationsInteractor.Params(query),
                {
                    // The safe call drops results that arrive after the fragment has detached its
                    // view.
                    view?.setLocationItems(it)
                },
                {
                    // Search errors are ignored
                }
            )
        }
        else {
            // Unsubscribing here keeps a result for an older query from refilling a list the
            // adapter has already cleared.
            getLocationsInteractor.unsubscribe()
        }
    }
}
