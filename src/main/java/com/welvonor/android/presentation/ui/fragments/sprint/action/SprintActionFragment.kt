/*
 * Runs the timed sprint screen, where the user likes or skips one avatar at a time by tapping
 * right or left. onViewCreated wires timer, counter and tap callbacks, attaches the presenter,
 * then asks it for the sprint's users. first loads the opening avatar blurred and starts the
 * tutorial or countdown, and each next call swaps in another avatar and restarts the per-turn
 * timer. touch.canTouch gates taps: each tap or missed turn turns it off, and it comes back on
 * when the next avatar finishes loading or the info overlay fades. onDestroyView dismisses the
 * exit dialog, detaches the presenter and stops both timers.
 */
package com.welvonor.android.presentation.ui.fragments.sprint.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.presentation.utils.ImagePrefetcher
import com.vallenix.android.presentation.utils.PixelUtil
import com.vallenix.android.presentation.utils.extension.formatToHHMMSS
import com.vallenix.android.presentation.utils.extension.glide
import com.vallenix.android.presentation.utils.extension.inflate
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.sprint.UserSprint
import com.welvonor.android.data.model.pojo.sprint.sprint_action.SprintUser
import com.welvonor.android.presentation.ui.dialogs.ExitSprintDialog
import com.welvonor.android.presentation.ui.dialogs.ExitSprintDialog.OnSelectExitListener
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import com.welvonor.android.presentation.ui.fragments.sprint.action.util.SprintLocalTimer
import com.welvonor.android.presentation.ui.fragments.sprint.action.util.SprintTimer
import com.welvonor.android.presentation.ui.routing.SprintRouter
import com.welvonor.android.presentation.ui.views.widgets.DashedGradientDrawable
import javax.inject.Inject
import jp.wasabeef.glide.transformations.SupportRSBlurTransformation
import kotlinx.android.synthetic.main.fragment_sprint_action.*

class SprintActionFragment : BaseFragment(), SprintActionView, OnSelectExitListener {

	@Inject
	lateinit var prefetcher: ImagePrefetcher

	@Inject
  	lateinit var sprintRouter: SprintRouter
	// Per-turn timer: it drives the progress bar, and its end callback counts as a missed tap.
	@Inject
	lateinit var sprintTimer: SprintTimer
	// Remaining sprint time shown in timeLocal, seeded from the sprint's endTs.
	@Inject
	lateinit var sprintLocalTimer: SprintLocalTimer
	@Inject
  	lateinit var sprintActionPresenter: SprintActionPresenter
  	@Inject
  	lateinit var analytics: Analytics

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return container?.inflate(R.layout.fragment_sprint_action)
	}

	// setUpAction comes last, so the user request is made only after the presenter has both the
	// view and the router.
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		analytics.sendEvent("sprint_screen_shown")
		setUpSystemPadding()
		setUp()
		sprintActionPresenter.attachView(this)
		sprintActionPresenter.router = sprintRouter
		sprintRouter.setActionRunning(true)
		setUpAction()
	}

	override fun onDestroyView() {
	    (childFragmentManager.findFragmentByTag("exitDialog") as DialogFragment?)?.dismissAllowingStateLoss()
	    sprintRouter.setActionRunning(false)
        sprintActionPresenter.detachView()
        sprintTimer.stopTimer()
        resetAll()
		super.onDestroyView()
	}

	// For pos 0 the counter's end callback starts the timer, so only later users restart it here,
	// and only once the image load has finished or failed and the view still exists.
	override fun next(pos: Int, user: SprintUser) {
		// The previous turn's timer is stopped and the bar cleared before the image loads, so no
		// missed-tap callback fires while loading.
		resetTimer()
		val done: () -> Unit = {
			view?.takeIf { pos > 0 }?.run {
			    sprintTimer.restartTimer()
				touch.canTouch = true
			}
		}
		// The same callback runs on success and on failure, so a broken avatar URL still advances
		// the turn.
		imageView.glide(user.avatar?.urlO, done, done, true,
				options = RequestOptions.priorityOf(Priority.NORMAL).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop())
	}

	// The tutorial or countdown begins once the blurred first avatar has loaded or failed; view?.
	// skips this if the view is already gone.
	override fun first(user: SprintUser) {
		val done: () -> Unit = {
			view?.run {
			    startAction()
				imageView.visibility = View.VISIBLE
			}
		}
		imageViewBlur.glide(user.avatar?.urlO, done, done, true, options = RequestOptions.bitmapTransform(SupportRSBlurTransformation()))
	}

	override fun prefetchImages(list: List<String?>) {
		// Null URLs are dropped before prefetching.
		prefetcher.prefetch(list.filterNotNull())
	}

	override fun errorNext() {
        sprintRouter.showReadyFragment(true)
    }

    override fun exit() {
        analytics.sendEvent("sprint_sprint_exit")
        sprintRouter.showCounting(1, true)
    }

    fun showExitDialog() {
        analytics.sendEvent("sprint_back_button_pressed")
        // The tag lets onDestroyView find and dismiss this dialog.
        if (isAdded) ExitSprintDialog.newInstance().show(childFragmentManager, "exitDialog")
    }

    private fun setUpAction() {
		arguments?.let {
			// With no arguments or no parcel, no users are requested and the time labels stay
			// unset.
			it.getParcelable<UserSprint>(USER_SPRINT)?.run {
				sprintActionPresenter.getUsers(sprintId)
				getTime().let {
					this@SprintActionFragment.time.text = formatToHHMMSS(it)
				}
				sprintLocalTimer.lazyTime = endTs
			}
		}
	}

	private fun setUp() {
		// Taps stay off until the countdown ends and the info overlay has faded.
		touch.canTouch = false
		// Timer expiry is handled like a left tap but logged as a miss.
		sprintTimer.end = {
		    analytics.sendEvent("sprint_tap_missed")
			touch?.canTouch = false
			sprintActionPresenter.skip()
		}
		sprintTimer.update = {
			progress?.update(it)
		}
		sprintLocalTimer.update = {
			timeLocal?.text = formatToHHMMSS(it)
		}
		// When the countdown ends, it hides the overlay container and starts both timers.
		counter.end = {
			container?.visibility = View.GONE
			animateInfo()
			sprintTimer.startTimer()
			sprintLocalTimer.startTimer()
		}

		touch.onLeft = {
			analytics.sendEvent("sprint_tap_tapped", mapOf("like" to "dislike"))
			touch.canTouch = false
			sprintActionPresenter.skip()
		}
		// Unlike onLeft, this handler returns true.
		touch.onRight = {
			analytics.sendEvent("sprint_tap_tapped", mapOf("like" to "like"))
			touch.canTouch = false
			sprintActionPresenter.like()
			true
		}

		back.setOnClickListener {
            showExitDialog()
        }

		val divider = divider1
		divider.background = DashedGradientDrawable(divider.context)
	}

	private fun startAction() {
		// The flag is saved when the tutorial is shown, not when it is dismissed, so leaving
		// before tapping never shows it again.
		if (!mPreferencesHelper.isSprintTutorialShown()) {
			mPreferencesHelper.setSprintTutorialShown()
			tutorial.visibility = View.VISIBLE
			tutorial.setOnClickListener {
				tutorial.visibility = View.GONE
				counter.startCounter(3)
			}
		} else counter.startCounter(3)

	}

	private fun animateInfo() {
		// Returns early when the view is already gone; touch is re-enabled only once the fade has
		// finished.
		if (info == null) return
			info.animate().alpha(0f).withEndAction {
			info?.visibility = View.GONE
			touch?.canTouch = true
		}.start()
		// The local time appears at once, without waiting for the fade.
		timeLocalContainer?.visibility = View.VISIBLE
	}

	private fun resetTimer() {
		sprintTimer.stopTimer()
		progress.reset()
	}

	private fun resetAll() {
		sprintLocalTimer.stopTimer()
		resetTimer()
	}

	private fun setUpSystemPadding() {
    	containerControls?.apply {
    		// Adds the status bar height to the existing top padding, so running this twice on the
    		// same view would double the offset.
    		updatePadding(top = paddingTop + PixelUtil.getStatusBarHeight(context))
	    }
    }

    override fun shouldApplySystemPadding() = false

    companion object {
        private const val USER_SPRINT = "user_sprint"
        /**
         * A null sprint is still stored; setUpAction then finds no parcel and requests nothing.
         */
        fun newInstance(sprint: UserSprint?): SprintActionFragment {
            val fragment = SprintActionFragment()
            val args = Bundle()
            args.putParcelable(USER_SPRINT, sprint)
            fragment.arguments = args
            return fragment
        }
    }
}
