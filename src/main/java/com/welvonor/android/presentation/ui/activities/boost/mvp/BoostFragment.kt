/*
 * Shows the boost screen, where a rocket image bobs up and down above the user's avatar and
 * remaining boost count, and tapping boost asks the presenter to spend one. The fragment is the
 * presenter's view: it attaches itself and the router, then requests the local user, and the
 * presenter calls back with the user, progress, success or error. On success the timer starts, the
 * content fades out, the bob stops, the rocket eases back to rest and plays its own animation.
 * When that animation ends, a gradient fades in and the screen closes two seconds later.
 */
package com.welvonor.android.presentation.ui.activities.boost.mvp

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.vallenix.android.presentation.utils.extension.inflate
import com.vallenix.android.presentation.utils.extension.snack
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.boost.BoostInfo
import com.welvonor.android.data.model.pojo.user.User
import com.welvonor.android.presentation.ui.activities.boost.BoostRouter
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import com.welvonor.android.presentation.ui.utils.AbstractAnimatorListener
import com.welvonor.android.util.BoostTimer
import kotlinx.android.synthetic.main.fragment_boost_2.*
import kotlinx.coroutines.experimental.android.UI
import kotlinx.coroutines.experimental.delay
import kotlinx.coroutines.experimental.launch
import javax.inject.Inject

class BoostFragment : BaseFragment(), BoostView {

    @Inject
    lateinit var boostPresenter: BoostPresenter

    @Inject
    lateinit var  boostTimer: BoostTimer

    private var startTransY = 0f

    /**
     * Idle bob: translationY swings from minus margin5 to plus margin5 in 300 ms and back again,
     * so one full up-and-down cycle takes 600 ms and repeats until cancelled.
     */
    private val animator by lazy {
        ValueAnimator.ofFloat(-resources.getDimension(R.dimen.margin5), resources.getDimension(R.dimen.margin5)).apply {
            duration = 300
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(updateListener)
        }
    }

    /**
     * The start value is read from rocketAnimation.translationY when this is first accessed. In
     * startAnimation that happens right after the bob is cancelled, so the rocket glides from
     * wherever it stopped back to 0.
     */
    private val animatorReset: ValueAnimator by lazy {
        ValueAnimator.ofFloat(rocketAnimation.translationY, 0f).apply {
            addUpdateListener {
                rocketAnimation.translationY = it.animatedValue as Float
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_boost_2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        boostPresenter.attachView(this)
        // The host activity must implement BoostRouter; otherwise this cast throws
        // ClassCastException.
        boostPresenter.setRouter(activity as BoostRouter)
        boostPresenter.getUserLocal()

        startTransY = -resources.getDimension(R.dimen.margin24)

        boost.setOnClickListener {
            boostPresenter.boost()
        }
        close.setOnClickListener { activity?.onBackPressed() }
        rocketAnimation.scaleType = ImageView.ScaleType.CENTER_CROP
        // Runs once the rocket's own animation finishes, which startAnimation triggers only after
        // a successful boost.
        rocketAnimation.addAnimatorListener(object : AbstractAnimatorListener() {
            override fun onAnimationEnd(p0: Animator?) {
                endGradient?.let {
                    // The gradient becomes clickable before it is visible, while its alpha is
                    // still rising.
                    it.isClickable = true
                    it.animate()
                        .alpha(1f)
                        .withEndAction {
                            // Leave the screen shortly after the gradient has faded in
                            launch(UI) {
                                delay(2000)
                                activity?.onBackPressed()
                            }
                        }
                        .start()
                }
            }
        })
        animateRocket()
    }

    override fun setUser(user: User) {
        beforeAfter.setAvatar(user.avatar?.urlS)
        boostCount.text = user.boostCount.toString()
    }

    override fun setBoostCount(count: Int) {
        boostCount.text = count.toString()
    }

    override fun boostSuccess(boostInfo: BoostInfo) {
        progressView.visibility = View.GONE
        // A missing duration is passed as 0.
        boostTimer.startTimer(boostInfo.getCurrentTime(), boostInfo.duration ?: 0)
        startAnimation()
    }

    override fun boostError(message: String) {
        progressView.visibility = View.GONE
        // An empty server message falls back to the generic error text.
        view?.snack(if (message.isEmpty()) getString(R.string.general_error) else message)
    }

    override fun showProgress() {
        progressView.visibility = View.VISIBLE
    }

    override fun boostErrorAlreadyUsed() {
        view?.snack(getString(R.string.boost_already_used))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        boostPresenter.detachView()
        layout.clearAnimation()
        // Update listeners are removed as well as cancelled, so neither animator keeps writing to
        // views after this point.
        animator.removeAllUpdateListeners()
        animatorReset.removeAllUpdateListeners()
        animator.cancel()
        animatorReset.cancel()
        rocketAnimation?.cancelAnimation()
    }

    private fun startAnimation() {
        // The layout fade-out must finish before the bob is stopped and the rocket animation is
        // played.
        layout?.let {
            it.animate()
                .alpha(0f)
                .withEndAction {
                    animator.cancel()
                    animator.removeAllUpdateListeners()
                    // Skips the reset and replay when rocketAnimation is null or already
                    // animating, so a second success cannot restart the rocket mid-flight.
                    if (rocketAnimation?.isAnimating != false) return@withEndAction
                    animatorReset.start()
                    rocketAnimation?.playAnimation()
                }
                .start()
        }
    }

    override fun shouldApplySystemPadding(): Boolean {
        return false
    }

    private fun animateRocket() {
        animator.start()
    }

    /**
     * Shared by the bob animator; it copies each animated value directly into the rocket's
     * vertical offset.
     */
    private val updateListener = ValueAnimator.AnimatorUpdateListener {
        val value = it.animatedValue as Float
        rocketAnimation.translationY = value
    }

    companion object {
        fun newInstance(): BoostFragment {
            return BoostFragment()
        }
    }
}
