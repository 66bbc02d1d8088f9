/*
 * Shows the sprint tutorial and animates it in on first creation. The title and five text lines
 * are hidden, each text gets its own spring that pushes it sideways, and a separate spring pushes
 * the got-it button down. A coroutine then fades in and springs back each text in turn before the
 * button. One listener class serves every spring, matching the updated spring to its view. The
 * back and got-it buttons go through the router, and onDestroyView cancels the coroutine and tears
 * down the springs.
 */
package com.welvonor.android.presentation.ui.fragments.sprint_tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.presentation.utils.PixelUtil
import com.vallenix.android.presentation.utils.extension.inflate
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringSystem
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import com.welvonor.android.presentation.ui.routing.SprintRouter
import javax.inject.Inject
import kotlinx.coroutines.experimental.Job
import kotlinx.coroutines.experimental.delay
import kotlinx.coroutines.experimental.launch
import kotlinx.coroutines.experimental.android.UI

class SprintTutorialFragment : BaseFragment() {

    companion object {
        fun newInstance(): SprintTutorialFragment {
            return SprintTutorialFragment()
        }
    }

    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var router: SprintRouter
    /**
     * Insertion order sets the reveal order, text1 through text5. Each key is a text view and its
     * value is the spring driving that view's horizontal offset.
     */
    private var mapTexts: LinkedHashMap<View, Spring> = linkedMapOf()
    /**
     * Lazy, so it is created on first use in animateStart, applyStartTranslation or the listener.
     */
    private val springButton: Spring by lazy { SpringSystem.create().createSpring() }
    /**
     * Kept so onDestroyView can cancel a reveal still in progress.
     */
    private var job: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        return container?.inflate(R.layout.fragment_sprint_tutorial)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.sendEvent("sprint_guide_shown")
        animateStart(savedInstanceState)

        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            router.back()
        }
        requireView().findViewById<Button>(R.id.gotIt).setOnClickListener {
            router.showReadyFragment()
        }
    }

    private fun animateStart(savedInstanceState: Bundle?) {
        // On a restored state, mapTexts stays empty and no spring or start offset is set.
        if (savedInstanceState == null) {
            mapTexts = linkedMapOf(Pair(requireView().findViewById<TextView>(R.id.text1), SpringSystem.create().createSpring().addListener(SpringListener())),
                    Pair(requireView().findViewById<TextView>(R.id.text2), SpringSystem.create().createSpring().addListener(SpringListener())),
                    Pair(requireView().findViewById<TextView>(R.id.text3), SpringSystem.create().createSpring().addListener(SpringListener())),
                    Pair(requireView().findViewById<TextView>(R.id.text4), SpringSystem.create().createSpring().addListener(SpringListener())),
                    Pair(requireView().findViewById<TextView>(R.id.text5), SpringSystem.create().createSpring().addListener(SpringListener())))
            springButton.addListener(SpringListener())
            // Must follow filling mapTexts, because it sets the start offset for each entry.
            applyStartTranslation(activity)

            requireView().findViewById<TextView>(R.id.title).animate().alpha(1f).setStartDelay(100L).setDuration(100).start()

            // Reveal the texts one after another, then slide the button in
            job = launch(UI) {
                // The first text starts after 50 ms and each next one 50 ms later, so the five
                // start at about 50, 100, 150, 200 and 250 ms. The button follows the last text
                // with no further delay.
                val iterator = mapTexts.entries.iterator()
                if (iterator.hasNext()) {
                    var entry = iterator.next()
                    delay(50)
                    while (true) {
                        entry.key.animate().alpha(1f).start()
                        // Springing to 0 moves the text from its start offset back to its laid-out
                        // position.
                        entry.value.setEndValue(0.0)
                        if (iterator.hasNext())
                            entry = iterator.next()
                        else break
                        delay(50)
                    }
                }
                // Also runs when mapTexts is empty, so the button still slides in.
                springButton.setEndValue(0.0)
            }
        }
    }

    private fun applyStartTranslation(context: Context?) {
        if (context != null) {
            val titleView = requireView().findViewById<android.view.View>(R.id.title)
            titleView.alpha = 0f
            for ((key, value) in mapTexts) {
                try {
                    key.alpha = 0f
                    // Half the screen width, for example 540 for a width of 1080, pushes each text
                    // to the right before it springs back.
                    value.setCurrentValue(PixelUtil.getScreenWidth(context).toDouble() / 2)
                } catch (e: IllegalStateException) {
                }

            }
            // The button starts below by its size plus twice margin24, for example 48 + 2 × 24 =
            // 96 px.
            springButton.setCurrentValue(resources.getDimension(R.dimen.button_size).toDouble() + 2 * resources.getDimension(R.dimen.margin24))
        }
    }

    inner class SpringListener : SimpleSpringListener() {
        override fun onSpringUpdate(spring: Spring) {
            super.onSpringUpdate(spring)

            // Compares by spring identity: the button spring moves gotIt vertically, and each text
            // spring moves its own key horizontally.
            if (spring == springButton) requireView().findViewById<android.view.View>(R.id.gotIt)?.translationY = spring.currentValue.toFloat()
            for ((key, value) in mapTexts) {
                if (spring == value)
                    key.translationX = spring.currentValue.toFloat()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val titleView = requireView().findViewById<android.view.View>(R.id.title)
        titleView.clearAnimation()
        // Stops the reveal so it does not set spring values on torn-down views.
        job?.cancel()
        springButton.removeAllListeners()
        for ((key, value) in mapTexts) {
            key.clearAnimation()
            value.removeAllListeners()
            // Text springs are destroyed, while the button spring only loses its listeners.
            value.destroy()
        }
    }
}
