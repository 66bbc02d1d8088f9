/*
 * Runs the sprint from the main screen through its guides to the cards, and on to the results.
 * firstCard opens the sprint activity and passes the tutorial, the start screen and the tap guide.
 * It returns once the touch view accepts taps. tap sends a down and an up near the right edge for
 * a like or the left edge for a skip. The tests check the run's liked and skipped sets on the
 * backend, and the first test also checks the results list.
 */
package com.welvonor.android.presentation.ui.fragments.sprint

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvonor.android.MainScreenTest
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.activities.sprint.SprintActivity
import com.welvonor.android.presentation.ui.fragments.sprint.action.SprintActionFragment
import com.welvonor.android.presentation.ui.fragments.sprint.action.view.SprintTouchView
import com.welvonor.android.presentation.ui.fragments.sprint.counting.SprintCountingFragment
import com.welvonor.android.presentation.ui.fragments.sprint.results.SprintResultsFragment
import com.welvonor.android.presentation.ui.fragments.sprint.start.SprintReadyFragment
import com.welvonor.android.presentation.ui.fragments.sprint_tutorial.SprintTutorialFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.AppApi
import stubserver.VallenixBackend
import stubserver.WelvonorBackend
import testutil.waitUntil

/** The sprint as the main screen opens it, against the server stand-in. */
class SprintTest : MainScreenTest() {

    private fun SprintTouchView.tap(right: Boolean) {
        // A tap near the right edge is a like and a tap near the left edge is a skip. This matches
        // the liked and skipped sets asserted below.
        val x = if (right) width - 1f else 1f
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10f, 0))
        // The up event comes 50 ms after the down at the same point, so the view gets a short tap
        // rather than a drag.
        dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, 10f, 0))
    }

    /** Opens the sprint from [owner]'s main screen, through the guide, the start and the tap guide, to the first card. */
    private fun firstCard(owner: VallenixBackend.Account): Pair<SprintActivity, SprintTouchView> {
        // Puts the sprint's epoch 100 seconds before the backend's current time before the main
        // screen opens.
        backend.sprintEpoch = backend.nowSeconds() - 100
        val main = mainScreen(owner)
        main.showSprintActivity(SprintActivity.TYPE_COMMON)
        // The sprint activity is built by hand from the intent the main screen started.
        val sprint = Robolectric.buildActivity(SprintActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        // the first time: the guide, then the start screen
        sprint.shown<SprintTutorialFragment>().click(R.id.gotIt)
        val ready = sprint.shown<SprintReadyFragment>()
        // Start is clicked only once it has become enabled.
        waitUntil { ready.requireView().findViewById<View>(R.id.start).isEnabled }
        ready.click(R.id.start)

        val action = sprint.shown<SprintActionFragment>()
        val touch = action.requireView().findViewById<SprintTouchView>(R.id.touch)
        // once the first photo is in: the tap guide (the first time), the count down, then the cards
        val guide = action.requireView().findViewById<View>(R.id.tutorial)
        // The tap guide appears only after the first photo has loaded, so this wait passes 15.
        waitUntil(15) { guide.visibility == View.VISIBLE }
        action.click(R.id.tutorial)
        // The cards accept taps only after the guide is dismissed and the count down has run.
        waitUntil { touch.canTouch }
        return sprint to touch
    }

    @Test
    fun aSprintGoesFromItsStartThroughLikesAndSkipsToItsResults() {
        val ann = account("Ann", "male")
        // Each woman gets one photo under the stickers path of the test API, so her card has an
        // image to load.
        val women = listOf("Bea", "Cleo", "Dora").map { name ->
            account(name).apply { photos.add(System.getProperty(AppApi.PROPERTY) + "stickers/$name.png") }
        }
        // a like on the first card, a skip on the second
        val (sprint, touch) = firstCard(ann)
        touch.tap(right = true)
        // The next card is tapped only once the view accepts taps again.
        waitUntil { touch.canTouch }
        touch.tap(right = false)
        val run = backend.member(ann).sprint
        // The first card, Bea, is liked and the second, Cleo, is skipped.
        waitUntil { run.liked == setOf(women[0].id) && run.skipped == setOf(women[1].id) }

        // the run is over: on to the results
        backend.vallenix.now += WelvonorBackend.SPRINT_RUN
        // Moving the backend clock past the run's length ends the run, and the counting screen is
        // shown.
        val counting = sprint.shown<SprintCountingFragment>()
        counting.click(R.id.layoutButton)
        val results = sprint.shown<SprintResultsFragment>()
        val list = results.requireView().findViewById<RecyclerView>(R.id.rv)
        // Only the liked member appears in the results, so the list holds one row.
        waitUntil { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.childCount == 1 }
        assertEquals("Bea", list.getChildAt(0).findViewById<TextView>(R.id.name).text.toString())
    }

    @Test
    fun aCardWhosePhotoFailsToLoadCanStillBeSkipped() {
        val ann = account("Ann", "male")
        account("Bea").photos.add(System.getProperty(AppApi.PROPERTY) + "stickers/Bea.png")
        // Cleo's photo sits under nothing/ instead of stickers/, so her card is the one whose
        // photo does not load.
        val cleo = account("Cleo").apply { photos.add(System.getProperty(AppApi.PROPERTY) + "nothing/Cleo.png") }
        account("Dora").photos.add(System.getProperty(AppApi.PROPERTY) + "stickers/Dora.png")
        val (_, touch) = firstCard(ann)
        // Bea, first, is liked, and Cleo, second, gets the skip.
        touch.tap(right = true)
        waitUntil { touch.canTouch }
        touch.tap(right = false)
        // The skip is recorded even though Cleo's photo failed to load.
        waitUntil { backend.member(ann).sprint.skipped == setOf(cleo.id) }
    }
}
