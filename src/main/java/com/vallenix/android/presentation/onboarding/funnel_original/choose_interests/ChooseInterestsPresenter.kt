/*
 * Keeps the interests the user picks on this onboarding screen, loads the interest list into the
 * view, and saves the picks once at least five are chosen. Interactor callbacks report to the
 * nullable view reference. A successful save moves the funnel on through skip(). onDestroy
 * unsubscribes both interactors.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.choose_interests

import android.os.Bundle

import com.vallenix.android.domain.common.CommonResponse
import com.vallenix.android.domain.onboarding.choose_interests.GetInterestsInteractor
import com.vallenix.android.domain.onboarding.choose_interests.SaveInterestsInteractor
import com.vallenix.android.domain.onboarding.choose_interests.model.Interest
import com.vallenix.android.presentation.onboarding.OnboardingFunnelManager
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingPresenter
import com.vallenix.android.presentation.onboarding.funnel_host.HostFunnelManager
import com.vallenix.android.presentation.onboarding.funnel_original.OriginalFunnelManager

import javax.inject.Inject

class ChooseInterestsPresenter @Inject constructor(private val getInterestsInteractor: GetInterestsInteractor,
                                                   private val saveInterestsInteractor: SaveInterestsInteractor,
                                                   private val onboardingFunnelManager: OnboardingFunnelManager) : BaseOnboardingPresenter<ChooseInterestsView>() {
    /**
     * Picks are kept in the order they were toggled. Membership uses Interest equality, so an
     * equal instance toggles the stored entry off.
     */
    private val listSelected = arrayListOf<Interest>()

    override fun onCreate(args: Bundle?) {


    }

    override fun onDestroy() {
        getInterestsInteractor.unsubscribe()
        saveInterestsInteractor.unsubscribe()
    }

    fun toggleInterest(interest: Interest) {
        if (listSelected.contains(interest)) {
            listSelected.remove(interest)
        } else {
            listSelected.add(interest)
        }
    }

    fun getInterests() {
        getInterestsInteractor.execute(
                s = {
                    view?.setInterests(it)
                },
                e = {
                    view?.setInterestsError(it.transformToHueviyError())
                }
        )
    }

    fun save() {
        // With fewer than five picks nothing happens: no progress, no error and no request. With
        // four picks, save() returns silently.
        if (listSelected.size >= 5) {
            view?.toggleProgress(true)

            // Drops any earlier save subscription before a new save starts.
            this.saveInterestsInteractor.unsubscribe()
            saveInterestsInteractor.execute(SaveInterestsInteractor.Params(listSelected),

                    s = {
                        view?.toggleProgress(false)
                        skip()
                    },
                    e = {
                        view?.toggleProgress(false)
                        view?.saveInterstsError(it.transformToHueviyError())
                    }
            )
        }
    }

    /**
     * Goes to the photo step of whichever funnel manager was injected, always passing false. A
     * manager of any other type does nothing. This also runs after a successful save.
     */
    fun skip() {
        when (onboardingFunnelManager) {
            is OriginalFunnelManager -> onboardingFunnelManager.showAddPhotoFragment(false)
            is HostFunnelManager -> onboardingFunnelManager.showAddPhotoModerationFragment(false)
        }
    }

}
