package com.welvonor.android.presentation.ui.fragments.finder2.finder3

import android.view.View
import android.widget.TextView
import com.vallenix.android.presentation.subscription.SubscriptionActivity
import com.welvonor.android.R
import com.welvonor.android.presentation.ui.fragments.video_chat.VideoAppTest
import org.junit.Assert.assertFalse
import org.junit.Test
import stubserver.WelvonorBackend
import testutil.waitUntil

/** The swipe finder on the main screen's stack. */
class FinderTest : VideoAppTest() {

    @Test
    fun aNonSubscriberOutOfLikesIsOfferedTheSubscription() {
        val ann = account("Ann", "female").apply { paywalls = true }
        repeat(WelvonorBackend.LIKE_LIMIT - 1) { backend.like(ann, account("Liked$it", "male"), true) }
        val people = listOf(account("Bob", "male"), account("Cid", "male")).associateBy { it.name }
        val main = mainScreen(ann)
        main.stackFragment(FinderFragment.newInstance())
        waitUntil { main.supportFragmentManager.findFragmentByTag(FinderFragment::class.java.simpleName)?.view != null }
        val finder = main.supportFragmentManager.findFragmentByTag(FinderFragment::class.java.simpleName)!!.requireView()
        val name = finder.findViewById<TextView>(R.id.cardName)
        waitUntil { name.text.isNotEmpty() }

        // the last like left goes through
        val first = people.getValue(name.text.split(",")[0])
        finder.findViewById<View>(R.id.like).performClick()
        waitUntil { backend.liked(ann.id, first.id) }

        // then the subscription is offered instead of the like
        val second = people.getValue(name.text.split(",")[0])
        finder.findViewById<View>(R.id.like).performClick()
        started(SubscriptionActivity::class.java)
        assertFalse(backend.liked(ann.id, second.id))
    }
}
