/*
 * Shows the search-result screen of an onboarding funnel: it plays a Lottie animation, and once
 * the presenter reports loaded data it waits two seconds and asks the presenter to start the
 * subscription step. Load failures show a persistent snackbar whose action retries the load. The
 * fragment also acts as the login listener, finishing the host activity on success and showing a
 * sign-in error otherwise.
 */
package com.vallenix.android.presentation.onboarding.funnel_h.search_result

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.domain.subscription.random_user.model.RandomUser
import com.vallenix.android.presentation.common.view.AutoScrollVpHelper
import com.vallenix.android.presentation.onboarding.common.BaseOnboardingFragment
import com.vallenix.android.presentation.utils.communication.CommunicationListener
import com.vallenix.android.presentation.utils.communication.LoginListener
import com.vallenix.android.presentation.utils.extension.ViewsUtils
import com.airbnb.lottie.LottieAnimationView

import javax.inject.Inject

class HFunnelSearchResultFragment : BaseOnboardingFragment<HFunnelSearchResultView, HFunnelSearchResultPresenter>(),
    HFunnelSearchResultView, LoginListener {
    companion object {
        fun newInstance() = HFunnelSearchResultFragment()
    }

    @Inject
    lateinit var communicationListener: CommunicationListener

    private var autoScrollVpHelper: AutoScrollVpHelper? = null
    override fun layoutId() = R.layout.fragment_h_funnel_search_result

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registers this fragment for login callbacks before the base class's view setup runs.
        communicationListener.loginListener = this
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initViews() {
        requireView().findViewById<LottieAnimationView>(R.id.animation).playAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        autoScrollVpHelper?.detach()
    }


    override fun loaded(list: List<RandomUser>, gender: Gender) {
        loadedAnimate()
    }

    /**
     * The snackbar stays until dismissed, and its action reloads; a successful reload calls loaded
     * again, which restarts the two-second wait.
     */
    override fun loadedErorr(errorUI: ErrorUI) {
        view?.run {
            ViewsUtils.snackInfinite(this, chooseErrorMessageFromErrorUI(errorUI)) {
                presenter.getKasha()
            }
        }
    }

    override fun error() {
        view?.run {
            ViewsUtils.snack(
                this,
                getString(R.string.login_sign_in_error)
            )
        }
    }

    override fun success() {
        activity?.finish()
    }

    private fun loadedAnimate() {
        requireView().findViewById<ConstraintLayout>(R.id.animationContainer)?.run {
            postDelayed({
                // After 2,000 ms the fragment's view may already be destroyed, in which case view
                // is null and the subscription step is not started.
                if (view?.findViewById<LottieAnimationView>(R.id.animation) != null) {
                    presenter.startSubscription()
                }
            }, 2_000)
        }
    }
}
