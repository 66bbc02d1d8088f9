/*
 * Puts the finder on Ann's main screen's stack. One test uses up all but one of Ann's likes, lets
 * that last like through, and checks that the next like opens the subscription screen without
 * reaching the backend. The other taps a card and waits for that person's profile in the sheet
 * fragment tagged FINDER_SHEET. The card's name text, up to its comma, identifies which account is
 * shown.
 */
package com.welvonor.android.presentation.ui.fragments.finder2.finder3

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.vallenix.android.presentation.subscription.SubscriptionActivity
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.profile2.ProfileFragment2
import com.welvonor.android.presentation.ui.fragments.video_chat.VideoAppTest
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.AppApi
import stubserver.WelvonorBackend
import testutil.waitUntil
import java.time.Duration

/** The swipe finder on the main screen's stack. */
class FinderTest : VideoAppTest() {

    @Test
    fun aNonSubscriberOutOfLikesIsOfferedTheSubscription() {
        val ann = account("Ann", "female")
        // LIKE_LIMIT minus one likes are given in advance, so Ann has exactly one left. With a
        // limit of 20, 19 are made here.
        repeat(WelvonorBackend.LIKE_LIMIT - 1) { backend.like(ann, account("Liked$it", "male"), true) }
        // Keyed by name so the name on the card maps back to its account, whichever person comes
        // first.
        val people = listOf(account("Bob", "male"), account("Cid", "male")).associateBy { it.name }
        val main = mainScreen(ann)
        main.stackFragment(FinderFragment.newInstance())
        waitUntil { main.supportFragmentManager.findFragmentByTag(FinderFragment::class.java.simpleName)?.view != null }
        val finder = main.supportFragmentManager.findFragmentByTag(FinderFragment::class.java.simpleName)!!.requireView()
        val name = finder.findViewById<TextView>(R.id.cardName)
        waitUntil { name.text.isNotEmpty() }
        // the likes left come with a request of their own: answered before the first like
        waitUntil { servers.filterIsInstance<AppApi>().single().requests().any { it.path == "/sympathy/available" } }
        // Fifty rounds of 20 ms of looper time and 10 ms of real sleep let the answer to that
        // request be handled on the main thread before any like.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }

        // the last like left goes through
        val first = people.getValue(name.text.split(",")[0])
        finder.findViewById<View>(R.id.like).performClick()
        waitUntil { backend.liked(ann.id, first.id) }

        // then the subscription is offered instead of the like
        val second = people.getValue(name.text.split(",")[0])
        finder.findViewById<View>(R.id.like).performClick()
        started(SubscriptionActivity::class.java)
        // The second person stays unliked because the offer replaced the like.
        assertFalse(backend.liked(ann.id, second.id))
    }

    @Test
    fun aTappedCardOpensThatPersonsProfileInTheSheet() {
        val ann = account("Ann", "female")
        account("Bob", "male")
        val main = mainScreen(ann)
        main.stackFragment(FinderFragment.newInstance())
        val finder = main.shown<FinderFragment>().requireView()
        waitUntil { finder.findViewById<TextView>(R.id.cardName).text.startsWith("Bob") }

        val card = finder.findViewById<View>(R.id.card)
        val now = SystemClock.uptimeMillis()
        // DOWN and UP 50 ms apart at the same point near the corner make a tap, not a swipe.
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        card.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // The cast fails the test if the fragment under that tag is missing or is another type.
        val sheet = main.supportFragmentManager.findFragmentByTag(FINDER_SHEET) as ProfileFragment2
        // The sheet's toolbar shows the name, a comma and more text, so a start of "Bob, "
        // confirms that the tapped card's person was opened.
        waitUntil { sheet.view?.findViewById<TextView>(R.id.toolbarName)?.text?.startsWith("Bob, ") == true }
    }
}
