/*
 * Shows the onboarding search-result screen, where a people view animates the user's photo and a
 * background view provides the continue button and a progress overlay. The fragment registers
 * itself with the shared communication listener when its view is created and removes itself when
 * the view is destroyed. The presenter pushes in avatar URLs or load errors, and a button click
 * asks the presenter to start the subscription. Success finishes the host activity, and failures
 * hide the progress overlay and show a snackbar.
 */
package com.vallenix.android.presentation.onboarding.funnel_original.search_result

import android.os.Bundle
import android.view.View

import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingFragment
import com.vallenix.android.presentation.utils.communication.CommunicationListener
import com.vallenix.android.presentation.utils.communication.LoginListener
import com.vallenix.android.presentation.utils.extension.snack
import com.vallenix.android.presentation.utils.extension.snackInfinite

import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_search_result.*

class SearchResultFragment : BaseOnboardingFragment<SearchResultView, SearchResultPresenter>(), SearchResultView,
        LoginListener {

    override fun layoutId() = R.layout.fragment_search_result

    @Inject
    lateinit var communicationListener: CommunicationListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated runs, so this fragment is already the login listener
        // while the base setup executes.
        communicationListener.loginListener = this
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initViews() {
        // Each newInstance stores only one of the two keys, so the other one falls back to an
        // empty string; for example, newInstance(File) leaves mainImageUrl as "".
        peopleView.mainImagePath = arguments?.getString(USER_IMAGE) ?: ""
        peopleView.mainImageUrl = arguments?.getString(USER_IMAGE_URL) ?: ""

        // The end of the circle animation moves both views to the top, while the end of the
        // counter moves only the people view.
        peopleView.animationCircleEnd = {
            peopleView.animateToTop()
            backgroundView.animateButtonToTop()
        }

        backgroundView.animationCounterEnd = {
            peopleView.animateToTop()
        }

        // The progress overlay stays visible until success, error or loadedErorr hides it.
        backgroundView.click = {
            toggleProgress(true)
            presenter.startSubscription()
        }
    }

    override fun loaded(imgs: List<String>, gender: Gender) {
        peopleView.loadImages(imgs)
        peopleView.isLoaded = true
        backgroundView.text = getString(R.string.onboarding_fake_text)
    }

    override fun loadedErorr(errorUI: ErrorUI) {
        toggleProgress(false)
        // The infinite snackbar's action always reloads kasha data, even when the failure came
        // from startSubscription.
        view?.snackInfinite(chooseErrorMessageFromErrorUI(errorUI)) { presenter.loadKasha() }
    }

    override fun success() {
        toggleProgress(false)
        activity?.finish()
    }

    override fun error() {
        view?.snack(getString(R.string.login_sign_in_error))
        toggleProgress(false)
    }

    fun toggleProgress(show: Boolean) {
        progressView.visibility = if (show) View.VISIBLE else View.GONE
    }

    // Releases the custom views and unregisters the listener before the base teardown, so no login
    // callbacks reach this fragment after its view is gone.
    override fun onDestroyView() {
        peopleView.destroy()
        backgroundView.destroy()
        heartsView.destroy()
        communicationListener.removeLoginListener(this)
        super.onDestroyView()
    }

    companion object {
        const val USER_IMAGE = "user_image"
        const val USER_IMAGE_URL = "user_image_url"

        /**
         * Passes a local file path under USER_IMAGE.
         */
        fun newInstance(userImage: File): SearchResultFragment {
            val fragment = SearchResultFragment()
            val bundle = Bundle()
            bundle.putString(USER_IMAGE, userImage.absolutePath)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Passes a remote image URL under USER_IMAGE_URL.
         */
        fun newInstance(userImage: String): SearchResultFragment {
            val fragment = SearchResultFragment()
            val bundle = Bundle()
            bundle.putString(USER_IMAGE_URL, userImage)
            fragment.arguments = bundle
            return fragment
        }
    }
}
