/*
 * Turns the type argument into a GetPickerInfoItems request when the screen is created and shows
 * progress while it runs. It then hands the items, or the error's message, to the view; onDestroy
 * ends the subscription.
 */
package com.vallenix.android.presentation.onboarding.funnel_host.picker

import android.os.Bundle
import com.vallenix.android.domain.onboarding.host.GetPickerInfoItems
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingPresenter
import javax.inject.Inject

/**
 * Loads the nationalities or the languages a host may choose from.
 */
class PickerInfoPresenter @Inject constructor(
    private val getPickerInfoItems: GetPickerInfoItems
) : BaseOnboardingPresenter<PickerInfoView>() {

    override fun onCreate(arguments: Bundle?) {
        // Only the exact value "language" asks for languages; any other value, a missing key or
        // null arguments ask for nationalities.
        val type = if (arguments?.getString(PickerInfoFragment.TYPE) == "language") GetPickerInfoItems.TYPE_LANGUAGE
        else GetPickerInfoItems.TYPE_NATIONALITY
        view?.toggleProgress(true)
        getPickerInfoItems.execute(type, {
            view?.toggleProgress(false)
            view?.setItems(it)
        }, {
            view?.toggleProgress(false)
            view?.error(transformToHueviyError(it).error.message)
        })
    }

    override fun onDestroy() {
        getPickerInfoItems.unsubscribe()
    }
}
