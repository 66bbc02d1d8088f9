/*
 * Runs a sprint finish screen in one of two modes, picked by the "type" argument: a countdown with
 * a "want more" button, or a button that opens the results. onViewCreated attaches the presenter,
 * which pushes the avatar at once. It then puts the blinking background on the button and calls
 * chooseType. In COUNTING mode the presenter fetches the sprint end time and calls back setTimer.
 * That starts the local timer, whose ticks refresh the label and whose end switches the screen to
 * READY. onDestroyView stops the timer, releases the drawable and detaches the presenter.
 */
package com.welvonor.android.presentation.ui.fragments.sprint.counting

import android.os.Bundle
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.presentation.subscription.select_subscription.view.BlinkDrawable
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.formatToHHMMSS
import com.vallenix.android.presentation.utils.extension.glideCircle
import com.vallenix.android.presentation.utils.extension.inflate
import com.vallenix.android.presentation.utils.extension.toSpannable
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import com.welvonor.android.presentation.ui.fragments.sprint.action.util.SprintLocalTimer
import com.welvonor.android.presentation.ui.routing.SprintRouter

import javax.inject.Inject

class SprintCountingFragment : BaseFragment(), SprintCountingView {

	@Inject
	lateinit var sprintTimer: SprintLocalTimer
	@Inject
	lateinit var sprintRouter: SprintRouter
	@Inject
	lateinit var sprintCountingPresenter: SprintCountingPresenter
	@Inject
	lateinit var analytics: Analytics

	companion object {
		/**
		 * Bundle key under which newInstance stores the mode that onViewCreated reads back.
		 */
		private const val TYPE = "type"
		/**
		 * Only COUNTING shows the countdown path; chooseType treats READY and every other value as
		 * the results screen.
		 */
		const val COUNTING = 1
		const val READY = 2

		fun newInstance(type: Int) = SprintCountingFragment().apply {
			arguments = Bundle().apply {
				putInt(TYPE, type)
			}
		}
	}

	/**
	 * With a null parent this returns null and no view is created.
	 */
	override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? =
		parent?.inflate(R.layout.fragment_sprint_counting)

	override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
		super.onViewCreated(root, savedInstanceState)
		analytics.sendEvent("sprint_finish_screen_shown")

		// attachView calls setAvatar at once, which works here because the view already exists.
		sprintCountingPresenter.attachView(this)
		sprintCountingPresenter.setRouter(sprintRouter)

		root.findViewById<View>(R.id.layoutButton).findViewById<FrameLayout>(R.id.backgroundView).setLayerType(View.LAYER_TYPE_HARDWARE, null)
		root.findViewById<View>(R.id.layoutButton).findViewById<FrameLayout>(R.id.backgroundView).background = BlinkDrawable(
			ContextCompat.getDrawable(root.findViewById<View>(R.id.layoutButton).findViewById<FrameLayout>(R.id.backgroundView).context, R.drawable.gradient_full_button_radius),
			ContextCompat.getDrawable(root.findViewById<View>(R.id.layoutButton).findViewById<FrameLayout>(R.id.backgroundView).context, R.drawable.img_blink)
		)

		root.findViewById<ImageView>(R.id.close).setOnClickListener {
			sprintRouter.back()
		}
		// A missing argument gives null, which is not COUNTING, so the screen shows the results
		// button.
		chooseType(arguments?.getInt(TYPE))
	}

	override fun setAvatar(avatar: String) {
		avatar.glideCircle(view!!.findViewById<ImageView>(R.id.ivAvatar))
	}

	override fun setTimer(endTs: Long) {
		// Each update value is formatted with formatToHHMMSS and inserted into sprint_results_in,
		// with only the time span coloured white, e.g. "…results in 01:02:03" with "01:02:03"
		// white.
		sprintTimer.startTimer(endTs)
		sprintTimer.update = {
			view!!.findViewById<TextView>(R.id.timer)?.apply {
				val timerString = formatToHHMMSS(it)
				view!!.findViewById<TextView>(R.id.timer).visibility = View.VISIBLE
				view!!.findViewById<TextView>(R.id.timer).text =
					getString(R.string.sprint_results_in, timerString).toSpannable().addSpan(
						arrayOf<CharacterStyle>(ForegroundColorSpan(ContextCompat.getColor(view!!.findViewById<TextView>(R.id.timer).context, R.color.colorWhite))),
						timerString
					)
			}
		}
		// On timer end chooseType(2), the READY value, hides the countdown and turns the button
		// into the results button, but only if the timer view is still found.
		sprintTimer.end = {
			view!!.findViewById<TextView>(R.id.timer)?.apply {
				chooseType(2)
			}
		}
	}

	/**
	 * Fetch failures leave the screen as it is.
	 */
	override fun setError() {
	}

	override fun onDestroyView() {
		// Stopped first because the update and end callbacks dereference view with !!, which would
		// throw once the view is gone.
		sprintTimer.stopTimer()
		(view?.findViewById<View>(R.id.backgroundView)?.background as? BlinkDrawable)?.destroy()
		sprintCountingPresenter.detachView()
		super.onDestroyView()
	}

	/**
	 * Does nothing when the view is null, so calls made before creation or after destruction are
	 * ignored.
	 */
	private fun chooseType(type: Int?) {
		view?.let { root ->
			// Anything but COUNTING means the sprint is over and results can be shown
			if (type != COUNTING) {
				root.findViewById<TextView>(R.id.timer).visibility = View.GONE
				root.findViewById<View>(R.id.layoutButton).visibility = View.VISIBLE
				root.findViewById<View>(R.id.layoutButton).findViewById<TextView>(R.id.title).text =
					getString(R.string.sprint_show_results)
				root.findViewById<View>(R.id.layoutButton).setOnClickListener {
					analytics.sendEvent(
						"sprint_show_results_pressed",
						mapOf("source" to "finish_screen")
					)
					sprintRouter.showResults(false)
				}
			} else {
				root.findViewById<View>(R.id.layoutButton).findViewById<TextView>(R.id.title).text =
					getString(R.string.sprint_want_more)
				root.findViewById<View>(R.id.layoutButton).setOnClickListener {
					sprintCountingPresenter.startSprintSubcription()
				}
				// The end time comes back asynchronously through setTimer, which starts the
				// countdown.
				sprintCountingPresenter.getTime()
			}
		}
	}
}
