/*
 * The login start screen. The social buttons go to presenter sign-in, e-mail sign-up goes to the
 * presenter, and sign-in goes to the router, while the buttons are staggered in on entry. The
 * fragment registers itself as the LoginListener, whose success and error callbacks end the
 * progress. It forwards activity results that carry data to the presenter. onDestroyView stops the
 * animation, unregisters the listener and drops the error layout before the base cleanup.
 */
package com.vallenix.android.presentation.login.login_start

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.nornedex.const_.SocType
import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.auth.model.Auth
import com.vallenix.android.presentation.login.common.BaseLoginFragment
import com.vallenix.android.presentation.login.login_start.anim.AnimationProcessor
import com.vallenix.android.presentation.login.login_start.anim.AnimationProperty
import com.vallenix.android.presentation.login.video_background.VideoLoginFragment
import com.vallenix.android.presentation.utils.ImagePrefetcher
import com.vallenix.android.presentation.utils.communication.CommunicationListener
import com.vallenix.android.presentation.utils.communication.LoginListener
import com.vallenix.android.presentation.utils.extension.snack
import com.vallenix.android.presentation.utils.funnels.FunnelsManager
import kotlinx.android.synthetic.main.fragment_login_start.*
import javax.inject.Inject

/**
 * The first login screen: social networks, e-mail sign-up and sign-in, over the background video.
 */
class LoginStartFragment : BaseLoginFragment<LoginStartView, LoginStartPresenter>(), LoginStartView, LoginListener {

    companion object {
        fun newInstance() = LoginStartFragment()
    }

    @Inject
    lateinit var communicationListener: CommunicationListener

    // set by the injector; the presenter chooses the funnel
    @Inject
    lateinit var funnelsManager: FunnelsManager

    @Inject
    lateinit var prefetcher: ImagePrefetcher

    private var animationProcessor: AnimationProcessor? = null

    override fun layoutId(): Int = R.layout.fragment_login_start

    override fun getAnalyticTag(): String = "start"

    override fun initViews() {
        // Added only when the container is empty, so a fragment already there is kept rather than
        // replaced by a second one.
        if (childFragmentManager.findFragmentById(R.id.videoContainer) == null) {
            childFragmentManager.beginTransaction().replace(R.id.videoContainer, VideoLoginFragment()).commit()
        }
        // Registered here and removed in onDestroyView, so this listener lives only as long as the
        // view.
        communicationListener.loginListener = this
        facebook.setOnClickListener { presenter.signIn(this, SocType.FACEBOOK) }
        google.setOnClickListener { presenter.signIn(this, SocType.GOOGLE) }
        snapchat.setOnClickListener { presenter.signIn(this, SocType.SNAPCHAT) }
        // Sign-up goes through the presenter, while sign-in goes straight to the router.
        signUp.setOnClickListener {
            analytics.sendEvent("login_screen_button_pressed", mapOf("button" to "signup"))
            presenter.startSignUp()
        }
        signIn.setOnClickListener {
            analytics.sendEvent("login_screen_button_pressed", mapOf("button" to "signin"))
            router.showSignInFragment()
        }
        // The buttons come in one after another
        animationProcessor = AnimationProcessor(600, listOf(facebook, google, snapchat, signUp, signIn)
            .mapIndexed { i, button -> button as View to AnimationProperty(i * 100L, i * 100L + 200) }.toMap(),
            endAction = Runnable {}).also { it.animate() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data are dropped; the presenter only sees those that carry an Intent.
        data?.let { presenter.handleIntent(requestCode, resultCode, it) }
    }

    /**
     * The shown event is sent here, not in initViews, so it includes the reg type that the
     * presenter supplies.
     */
    override fun setUpRegType(regType: String) {
        analytics.sendEvent("login_screen_shown", mapOf("reg_type" to regType))
    }

    override fun prefetchImage(image: String) = prefetcher.prefetch(image)

    override fun showError(errorUI: ErrorUI) {
        logScreenError(chooseErrorMessageFromErrorUI(errorUI))
        showErrorLayout(chooseErrorMessageFromErrorUI(errorUI), view as ViewGroup)
    }

    override fun showErrorSnack(errorUI: ErrorUI) {
        logScreenError(chooseErrorMessageFromErrorUI(errorUI))
        view?.snack(chooseErrorMessageFromErrorUI(errorUI))
    }

    /**
     * A signed-in user with a filled profile: handed on to the main app.
     */
    override fun socialLoginSuccess(auth: Auth) = router.sendData(auth)

    override fun toggleProgress(show: Boolean) {
        progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Login finished through the listener: the progress is hidden and the hosting activity is
     * closed.
     */
    override fun success() {
        toggleProgress(false)
        activity?.finish()
    }

    /**
     * A listener failure shows a fixed sign-in error string rather than any ErrorUI text.
     */
    override fun error() {
        toggleProgress(false)
        view?.snack(getString(R.string.login_sign_in_error))
    }

    /**
     * The animation is stopped and the listener removed before super.onDestroyView, so neither
     * outlives the view.
     */
    override fun onDestroyView() {
        animationProcessor?.destroy()
        communicationListener.removeLoginListener(this)
        destroyErrorLayout()
        super.onDestroyView()
    }
}
